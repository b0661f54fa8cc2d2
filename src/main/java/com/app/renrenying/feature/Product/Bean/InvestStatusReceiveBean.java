/*
 * Mirrors a reply with a Head and a Body, where the Body holds a list of rows. Each row carries an
 * investId, a bid name, a creation time, three amounts (bought, coupon and paid) and a status
 * name, all as strings. It is a plain holder: values come back exactly as set, and unset levels
 * read as null.
 */
package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.Base.HeadBean;

import java.util.List;

/**
 * Reply of getInvestStatusById: the investment as the success screen shows it.
 */
public class InvestStatusReceiveBean {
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

    public static class BodyBean {
        /**
         * Null until set; a caller that reads the first row must check both for null and for size.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String investId;
            private String bidName;
            /**
             * An unparsed string whose format is whatever was set.
             */
            private String createTime;
            /**
             * buyAmt, couponAmount and payAmount are stored independently, and no arithmetic ties
             * them together here, so any relation among them comes only from the values that were
             * set.
             */
            private String buyAmt;
            private String couponAmount;
            private String payAmount;
            /**
             * A name string stored as given; the class maps no status codes.
             */
            private String investStatusName;

            public String getInvestId() {
                return investId;
            }

            public void setInvestId(String investId) {
                this.investId = investId;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBuyAmt() {
                return buyAmt;
            }

            public void setBuyAmt(String buyAmt) {
                this.buyAmt = buyAmt;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getInvestStatusName() {
                return investStatusName;
            }

            public void setInvestStatusName(String investStatusName) {
                this.investStatusName = investStatusName;
            }
        }
    }
}
