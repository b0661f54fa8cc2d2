/*
 * Models the investment-record reply as a Body holding a list of bids, with a list of amount lines
 * under each bid. Each bid entry (DataBeanX) carries its name, a status code with its display
 * name, the investment time and a protocol id. Each line (DataBean) carries an amount with an
 * amount-type code and its display name. A screen walking the reply iterates getBody().getData()
 * and then each entry's getData(). Either list stays null until its setData is called.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of the investment records: one entry a bid, with its amount lines.
 */
public class SubscribeReponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {
            private String bidName;
            /**
             * The status comes twice: investStatus as a code to branch on and investStatusName as
             * text to show. The two are set independently, so nothing here keeps them in step.
             */
            private String investStatus;
            private String investStatusName;
            private String investTime;
            private String protocolId;
            /**
             * The inner lines reuse the name data from the outer list, which is why the outer type
             * carries the X suffix.
             */
            private List<DataBean> data;

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public String getInvestStatus() {
                return investStatus;
            }

            public void setInvestStatus(String investStatus) {
                this.investStatus = investStatus;
            }

            public String getInvestStatusName() {
                return investStatusName;
            }

            public void setInvestStatusName(String investStatusName) {
                this.investStatusName = investStatusName;
            }

            public String getInvestTime() {
                return investTime;
            }

            public void setInvestTime(String investTime) {
                this.investTime = investTime;
            }

            public String getProtocolId() {
                return protocolId;
            }

            public void setProtocolId(String protocolId) {
                this.protocolId = protocolId;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {
                /**
                 * investAmt is text, so summing the lines of one bid means parsing each string
                 * first.
                 */
                private String investAmt;
                /**
                 * As with the status, the code and its display name are separate strings, each set
                 * on its own.
                 */
                private String amountType;
                private String amountTypeName;

                public String getInvestAmt() {
                    return investAmt;
                }

                public void setInvestAmt(String investAmt) {
                    this.investAmt = investAmt;
                }

                public String getAmountType() {
                    return amountType;
                }

                public void setAmountType(String amountType) {
                    this.amountType = amountType;
                }

                public String getAmountTypeName() {
                    return amountTypeName;
                }

                public void setAmountTypeName(String amountTypeName) {
                    this.amountTypeName = amountTypeName;
                }
            }
        }
    }
}
