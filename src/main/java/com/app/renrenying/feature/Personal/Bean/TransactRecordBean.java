/*
 * Models one page of the trade-list reply as a Body holding a list of DataBean rows. Each row has
 * a text tradeId, int codes for the trade type and status with matching display names, an amount
 * and a creation time. The tradeId is the value a TradeDetailRequestBean takes to fetch that row's
 * detail.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getMyAccountTradeList, one page of trades.
 */
public class TransactRecordBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Null until set. An empty page and a missing list are different cases, and a reader must
         * handle both.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String tradeId;
            /**
             * Type and status are ints, so a fresh row reads 0 for both until they are set. Their
             * display names are separate strings set on their own.
             */
            private int tradeType;
            private String tradeTypeName;
            private int tradeStatus;
            private String tradeStatusName;
            /**
             * The amount stays text; parse it before comparing or adding.
             */
            private String amount;
            private String createTime;

            public String getTradeId() {
                return tradeId;
            }

            public void setTradeId(String tradeId) {
                this.tradeId = tradeId;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public String getTradeTypeName() {
                return tradeTypeName;
            }

            public void setTradeTypeName(String tradeTypeName) {
                this.tradeTypeName = tradeTypeName;
            }

            public int getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(int tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public String getTradeStatusName() {
                return tradeStatusName;
            }

            public void setTradeStatusName(String tradeStatusName) {
                this.tradeStatusName = tradeStatusName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
