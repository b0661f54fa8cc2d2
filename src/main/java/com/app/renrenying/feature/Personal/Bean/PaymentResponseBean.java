/*
 * Maps the returns reply into two levels: Body.data lists DataBeanX entries, each with a bid, its
 * name, a sum and its own data list of amount lines. Each entry also holds two display flags next
 * to the received values. Nothing is computed here, and lists not filled stay null.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getAppMyRepayDetailList on the returns screen: one entry a bid, with its amount lines.
 */
public class PaymentResponseBean {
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
            private String bid;
            private String bidName;
            /**
             * sum is a String, unlike totalAmount in CumulativeReturnReponse, so parse it before
             * adding it to anything.
             */
            private String sum;
            /**
             * The element type is the nested DataBean. Its superclass is named in full because
             * there the simple name DataBean would resolve to that nested class itself.
             */
            private List<DataBean> data;
            /**
             * Both flags start false until they are set.
             */
            private boolean showTitle;//set by the app
            private boolean showTop;//set by the app

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public boolean getShowTitle() {
                return showTitle;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }

            public boolean getShowTop() {
                return showTop;
            }

            public void setShowTop(boolean showTop) {
                this.showTop = showTop;
            }

            /**
             * An amount line, as Bean.DataBean holds it.
             */
            public static class DataBean extends com.app.renrenying.feature.Personal.Bean.DataBean {
            }
        }
    }
}
