/*
 * Maps the cumulative return reply into three nested levels. Body.data is a list of DataBean, each
 * DataBean holds a detail list of months, and each month holds an info list of days with their
 * amounts. DataBean adds its detail list to what HeaderBean already carries. Nothing here computes
 * anything: values are stored as received, and any list not filled stays null.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getUserTotalDetail: the totals, then each month's daily returns.
 */
public class CumulativeReturnReponse {
    /**
     * Only Body is mapped; unlike the request beans, this reply has no Head field.
     */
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

        /**
         * The page totals (allrepay, todayrepay) are those of HeaderBean.
         */
        public static class DataBean extends HeaderBean {
            private List<DetailBean> detail;

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public static class DetailBean {
                private String month;
                /**
                 * totalAmount is stored as given and nothing here sums the info amounts, so it can
                 * differ from them; e.g. days of 1.5 and 2.0 under a total of 4.0 stay as they
                 * are.
                 */
                private double totalAmount;
                private List<InfoBean> info;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public double getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(double totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                public void setInfo(List<InfoBean> info) {
                    this.info = info;
                }

                public static class InfoBean {
                    private String real_d;//day of the return
                    /**
                     * A double, so adding amounts such as 0.1 and 0.2 gives 0.30000000000000004;
                     * format the result before showing it.
                     */
                    private double amount;

                    public String getReal_d() {
                        return real_d;
                    }

                    public void setReal_d(String real_d) {
                        this.real_d = real_d;
                    }

                    public double getAmount() {
                        return amount;
                    }

                    public void setAmount(double amount) {
                        this.amount = amount;
                    }
                }
            }
        }
    }
}
