/*
 * Request for the list of supported banks. It nests a Head over a Body of deviceInfo and a
 * ParamBean with three String filters. Values are sent as the caller set them, and filters left
 * unset stay null.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of getBindCardSupportList.
 */
public class BankSupportListRequestBean {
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

        /**
         * cardType has the same name as the field on the bound-card entries in
         * BindCardReceiveBean.
         */
        public static class ParamBean {
            private String bindType;
            private String cardProp;
            private String cardType;

            public String getBindType() {
                return bindType;
            }

            public void setBindType(String bindType) {
                this.bindType = bindType;
            }

            public String getCardProp() {
                return cardProp;
            }

            public void setCardProp(String cardProp) {
                this.cardProp = cardProp;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }
        }
    }
}
