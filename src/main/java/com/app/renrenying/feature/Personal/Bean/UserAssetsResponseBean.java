/*
 * Models the assets reply as a Body holding a list of DataBean records. Each record has seven
 * amounts as text: totalAssets, availableAmount, freezeAmount, remainTotalAmount, receiveProfit,
 * totalAmount and remainProfit. The reply is shaped as a list, so a reader checks that it is
 * non-null and non-empty before reading an entry.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getUserAssets.
 */
public class UserAssetsResponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Stays null until setData is called; the getter returns the stored list itself, so
         * changes made through it change this bean.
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
             * Every amount is a String, so showing one needs no conversion. Any arithmetic, such
             * as adding availableAmount and freezeAmount, needs each value parsed first.
             */
            private String totalAssets;
            private String availableAmount;
            private String freezeAmount;
            private String remainTotalAmount;
            private String receiveProfit;
            private String totalAmount;
            private String remainProfit;

            public String getTotalAssets() {
                return totalAssets;
            }

            public void setTotalAssets(String totalAssets) {
                this.totalAssets = totalAssets;
            }

            public String getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }

            public String getFreezeAmount() {
                return freezeAmount;
            }

            public void setFreezeAmount(String freezeAmount) {
                this.freezeAmount = freezeAmount;
            }

            public String getRemainTotalAmount() {
                return remainTotalAmount;
            }

            public void setRemainTotalAmount(String remainTotalAmount) {
                this.remainTotalAmount = remainTotalAmount;
            }

            public String getReceiveProfit() {
                return receiveProfit;
            }

            public void setReceiveProfit(String receiveProfit) {
                this.receiveProfit = receiveProfit;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getRemainProfit() {
                return remainProfit;
            }

            public void setRemainProfit(String remainProfit) {
                this.remainProfit = remainProfit;
            }
        }
    }
}
