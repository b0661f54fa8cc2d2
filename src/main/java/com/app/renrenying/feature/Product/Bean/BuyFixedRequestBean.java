/*
 * Holds a request as a Head plus a Body, and the Body pairs the device information with a
 * parameter object of eight fields: bid, productId, two amounts, a list of consuming ids, a trade
 * password, bindId and ordId. Every parameter is a plain string or string list; setters store the
 * given value and getters return it unchanged, with no validation. The class enforces no relation
 * between investAmt and amount, and requires none of the fields, so an unset field reads back as
 * null.
 */
package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

import java.util.List;

/**
 * Request of buyFixed and withholdPayAndBuy: the amount, coupons and trade password of an
 * investment.
 */
public class BuyFixedRequestBean {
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
             * Amounts are strings, so no numeric range, scale or format is checked here; "100" and
             * "100.00" are both stored exactly as given.
             */
            private String investAmt;
            private String amount;
            /**
             * The reference is kept as given; null and an empty list are both accepted and stay
             * distinct.
             */
            private List<String> consumingIdList;
            /**
             * Stored and returned exactly as set.
             */
            private String tradePwd;
            /**
             * bindId and ordId are independent of the other fields, and the bean does not require
             * either of them.
             */
            private String bindId;
            private String ordId;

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

            public String getInvestAmt() {
                return investAmt;
            }

            public void setInvestAmt(String investAmt) {
                this.investAmt = investAmt;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public List<String> getConsumingIdList() {
                return consumingIdList;
            }

            public void setConsumingIdList(List<String> consumingIdList) {
                this.consumingIdList = consumingIdList;
            }

            public String getTradePwd() {
                return tradePwd;
            }

            public void setTradePwd(String tradePwd) {
                this.tradePwd = tradePwd;
            }

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }

            public String getOrdId() {
                return ordId;
            }

            public void setOrdId(String ordId) {
                this.ordId = ordId;
            }
        }
    }
}
