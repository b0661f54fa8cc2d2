/*
 * Holds the parsed reply of the monthly repayment summary: Body.data is a list of rows, and each
 * row gives the repaid total and the still-pending total as strings. No Head field is declared, so
 * the reply code and message cannot be read through this type.
 */
package com.app.renrenying.Base;

import java.util.List;

/**
 * Reply of getAppMyRepayDetail: the month's repaid and pending totals.
 */
public class CalendarHeadReponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Null when the reply has no data key and empty when it has no rows, so check both before
         * reading data.get(0).
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Both totals are kept as the text sent; any sum or comparison first needs a parse,
             * which fails on null or on non-numeric text.
             */
            private String totalAlreadyRepayAmount;
            private String totalYetRepayAmount;

            public String getTotalAlreadyRepayAmount() {
                return totalAlreadyRepayAmount;
            }

            public void setTotalAlreadyRepayAmount(String totalAlreadyRepayAmount) {
                this.totalAlreadyRepayAmount = totalAlreadyRepayAmount;
            }

            public String getTotalYetRepayAmount() {
                return totalYetRepayAmount;
            }

            public void setTotalYetRepayAmount(String totalYetRepayAmount) {
                this.totalYetRepayAmount = totalYetRepayAmount;
            }
        }
    }
}
