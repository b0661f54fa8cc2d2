/*
 * Holds the isWithdrawFee reply as nested plain holders: Body wraps a list of DataBean entries,
 * each carrying one int count, so readers walk getBody().getData().get(i).getCount(). Body and
 * data stay null until set, and count defaults to 0.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of isWithdrawFee: count is the number of withdrawals made today.
 */
public class WithdrawIsFreeReponseBean {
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
            private int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
