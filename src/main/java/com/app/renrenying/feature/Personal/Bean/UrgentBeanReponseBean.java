/*
 * Models the emergency-contact reply as a Body holding a list of DataBean contacts. Each contact
 * has a usgId, a real name, a relation, a phone number, a mail address and a QQ number, all as
 * text. A new contact object holds null in every field until its setters run, so a screen showing
 * one must allow for any of them being absent.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getUrgentList: the stored emergency contacts.
 */
public class UrgentBeanReponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Null until setData is called, so check it before iterating or reading its size.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String usgId;
            private String realName;
            /**
             * Both this relation and RelationBean.DataBean.value are Strings, so the two can be
             * compared with equals directly.
             */
            private String relation;
            private String phone;
            private String mail;
            private String qq;

            public String getUsgId() {
                return usgId;
            }

            public void setUsgId(String usgId) {
                this.usgId = usgId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getMail() {
                return mail;
            }

            public void setMail(String mail) {
                this.mail = mail;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }
        }
    }
}
