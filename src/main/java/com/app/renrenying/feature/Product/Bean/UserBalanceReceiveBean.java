/*
 * Mirrors a reply whose Body lists rows, each holding one availableAmount string; a caller picks
 * the row to read and must first check data for null or emptiness.
 */
package com.app.renrenying.feature.Product.Bean;

import java.util.List;

/**
 * Reply of getUserBalance.
 */
public class UserBalanceReceiveBean {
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
            private String availableAmount;

            public String getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }
        }
    }
}
