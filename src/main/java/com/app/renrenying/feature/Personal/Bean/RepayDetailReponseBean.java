/*
 * Models the repayment-detail reply as a Body holding a list of per-period entries. Each entry has
 * its current and total period numbers and a list of amount lines. The outer entry type is named
 * DataBeanX so that it does not clash with the inner line type DataBean.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getRepayDetail: one entry a period, with its amount lines.
 */
public class RepayDetailReponseBean {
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
            /**
             * Same pair of ints as RepayDetailHeadBean; with no values set, both read 0.
             */
            private int currentPeriod;
            private int totalPeriod;
            /**
             * The inner lines get every field of RepayBodyBean through DataBean, so a DataBean can
             * be passed wherever a RepayBodyBean is expected.
             */
            private List<DataBean> data;

            public int getCurrentPeriod() {
                return currentPeriod;
            }

            public void setCurrentPeriod(int currentPeriod) {
                this.currentPeriod = currentPeriod;
            }

            public int getTotalPeriod() {
                return totalPeriod;
            }

            public void setTotalPeriod(int totalPeriod) {
                this.totalPeriod = totalPeriod;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * An amount line, as RepayBodyBean holds it.
             */
            public static class DataBean extends RepayBodyBean {
            }
        }
    }
}
