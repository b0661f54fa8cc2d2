/*
 * Holds a request as a Head plus a Body, and the Body pairs the device information with a
 * parameter object carrying a bid, a productId and a list of consuming ids. Each level is a plain
 * holder: setters store the given reference and getters return it, with no checks or defaults, so
 * any part left unset reads back as null.
 */
package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

import java.util.List;

/**
 * Request of a product's details and of buyCurrentProduct (experience gold), by bid or productId.
 */
public class BidDetailRequestBean {
    /**
     * Nothing in this class builds the head; the caller must set it before the bean is used.
     */
    private HeadBean Head;
    private BodyBean Body;

    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private DeviceInfo deviceInfo;
        private ParamBean param;

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public static class ParamBean {
            private String bid;
            private String productId;
            /**
             * The list reference is stored as given, so later changes the caller makes to that
             * list show up here.
             */
            private List<String> consumingIdArray;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public List<String> getConsumingIdArray() {
                return consumingIdArray;
            }

            public void setConsumingIdArray(List<String> consumingIdArray) {
                this.consumingIdArray = consumingIdArray;
            }
        }
    }
}
