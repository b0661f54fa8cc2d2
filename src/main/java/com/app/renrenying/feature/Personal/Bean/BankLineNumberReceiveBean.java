/*
 * Reply listing bank line numbers. Body holds a list of DataBean entries, each with a code, a bank
 * name and a type name. Each entry also has a selected flag that BankCodeAdapter's rows draw from.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getBankLineNumberList: the large-amount bank line numbers to pick from.
 */
public class BankLineNumberReceiveBean {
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
            private String bankCode;
            private String bankName;
            private String bankTypeName;
            /**
             * A primitive boolean starts as false, so every entry begins unselected unless
             * something sets it.
             */
            private boolean selected;//picked in the list, set by the app

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankTypeName() {
                return bankTypeName;
            }

            public void setBankTypeName(String bankTypeName) {
                this.bankTypeName = bankTypeName;
            }

            /**
             * Returns the stored flag as is; marking one entry does not clear the others.
             */
            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
