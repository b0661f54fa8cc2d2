/*
 * Reply listing the banks a card can be bound with. Body holds a list of DataBean entries, each
 * giving a bank's code, abbreviation and name. The bankName and bankAbbreviation keys match those
 * on the bound-card entries in BindCardReceiveBean.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getBindCardSupportList: the banks that a card can be bound with.
 */
public class BankSupportListReceiveBean {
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
         * All three values are Strings. An entry that lacks one holds null.
         */
        public static class DataBean {
            private String bankCode;
            private String bankAbbreviation;
            private String bankName;

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankAbbreviation() {
                return bankAbbreviation;
            }

            public void setBankAbbreviation(String bankAbbreviation) {
                this.bankAbbreviation = bankAbbreviation;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
