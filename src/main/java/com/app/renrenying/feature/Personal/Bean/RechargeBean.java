/*
 * Holds the request for a recharge or a withdrawal as a Head plus a Body. The Body's ParamBean
 * carries the bind id, the amount, the trade password and the order id. A caller builds it from
 * the inside out: fill a ParamBean, store it in a BodyBean with setParam, then store that BodyBean
 * and a HeadBean on the outer object. Each setter only keeps the reference it is given, so a
 * change made to a nested object after it is set still shows in this request.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.HeadBean;

/**
 * Request of withholdPay (recharge) and userWithdraw.
 */
public class RechargeBean {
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

    /**
     * Unlike RechargeSucRequestBean.BodyBean, this Body has no deviceInfo field, only param.
     */
    public static class BodyBean {
        private ParamBean param;

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public static class ParamBean {
            private String bindId;
            /**
             * The amount travels as text, so it keeps whatever format the caller wrote; nothing
             * here parses or checks it.
             */
            private String amount;
            private String tradePwd;
            private String ordId;

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTradePwd() {
                return tradePwd;
            }

            public void setTradePwd(String tradePwd) {
                this.tradePwd = tradePwd;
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
