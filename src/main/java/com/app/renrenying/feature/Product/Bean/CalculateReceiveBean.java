/*
 * Mirrors a reply whose Body lists rows, each pairing an amount with a total interest as strings.
 * No calculation happens here: the values are whatever was set, and a missing Body or data reads
 * as null.
 */
package com.app.renrenying.feature.Product.Bean;

import java.util.List;

/**
 * Reply of profitCalculation.
 */
public class CalculateReceiveBean {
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
             * Stored as text, so "1000" and "1000.00" stay distinct values.
             */
            private String amount;
            private String totalInterest;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTotalInterest() {
                return totalInterest;
            }

            public void setTotalInterest(String totalInterest) {
                this.totalInterest = totalInterest;
            }
        }
    }
}
