/*
 * Models the reply for one trade's detail as a Body holding a list of DataBean records. Each
 * record has a numeric trade type and its name, the amount, the creation and success times, a
 * business order number and a note. Although the request names a single trade, the reply is shaped
 * as a list, so a reader must check that the list is non-null and non-empty before taking an
 * entry.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getMyAccountTradeDetail.
 */
public class TradeDetailReponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The trade type is an int here, while TransactRecordRequestBean sends it as text.
             * Matching the two needs Integer.parseInt or String.valueOf.
             */
            private int tradeType;
            private String tradeTypeName;
            /**
             * The amount is a String, so any arithmetic on it needs parsing first.
             */
            private String amount;
            /**
             * Times arrive as text and are not parsed here.
             */
            private String createTime;
            /**
             * successTime is separate from createTime and stays null when it is not set.
             */
            private String successTime;
            private String bizOrderNo;
            private String note;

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

            public String getSuccessTime() {
                return successTime;
            }

            public void setSuccessTime(String successTime) {
                this.successTime = successTime;
            }

            public String getBizOrderNo() {
                return bizOrderNo;
            }

            public void setBizOrderNo(String bizOrderNo) {
                this.bizOrderNo = bizOrderNo;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }
        }
    }
}
