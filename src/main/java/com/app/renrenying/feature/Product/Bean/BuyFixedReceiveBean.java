/*
 * Mirrors a reply with a Head and a Body, the Body holding a list of rows that each carry one
 * investBatchId. Nothing here picks a row, so a caller that wants the batch id chooses which
 * element of data to read, and any level left unset reads as null.
 */
package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.Base.HeadBean;

import java.util.List;

/**
 * Reply of buyFixed and withholdPayAndBuy: the batch of the new investment.
 */
public class BuyFixedReceiveBean {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Kept as a string and stored exactly as set, with no parsing.
             */
            private String investBatchId;

            public String getInvestBatchId() {
                return investBatchId;
            }

            public void setInvestBatchId(String investBatchId) {
                this.investBatchId = investBatchId;
            }
        }
    }
}
