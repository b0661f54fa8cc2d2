/*
 * Mirrors a reply whose Body lists investment rows, each with the investing user, the time, the
 * bought amount and the channel, all as strings. The rows keep the order of the list they were set
 * with; nothing here sorts, sums or formats them, and an unset level reads as null.
 */
package com.app.renrenying.feature.Product.Bean;

import java.util.List;

/**
 * Reply of getBuyList: one row per investment.
 */
public class BuyListReceiveBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private List<BuyListDataBean> data;

        public List<BuyListDataBean> getData() {
            return data;
        }

        public void setData(List<BuyListDataBean> data) {
            this.data = data;
        }

        public static class BuyListDataBean {
            /**
             * All four values are strings, so a time or an amount is kept exactly as given, and
             * whoever needs a number or a date must parse it.
             */
            private String investUser;
            private String investTime;
            private String buyAmt;
            private String investChannel;

            public String getInvestUser() {
                return investUser;
            }

            public void setInvestUser(String investUser) {
                this.investUser = investUser;
            }

            public String getInvestTime() {
                return investTime;
            }

            public void setInvestTime(String investTime) {
                this.investTime = investTime;
            }

            public String getBuyAmt() {
                return buyAmt;
            }

            public void setBuyAmt(String buyAmt) {
                this.buyAmt = buyAmt;
            }

            public String getInvestChannel() {
                return investChannel;
            }

            public void setInvestChannel(String investChannel) {
                this.investChannel = investChannel;
            }
        }
    }
}
