/*
 * Maps the message settings reply: Body.data is a list of DataBean, one per setting, each with its
 * title, its switch state and three code fields. The bean only stores what it is given. A list
 * that is not filled stays null, so callers iterating data must handle that case.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of the message settings list; isNotice is "00" off, "01" on.
 */
public class MessageSettingReceiveBean {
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
            private String title;
            /**
             * Kept as a String, not a boolean, so values other than the two documented ones are
             * stored unchanged; compare with equals, e.g. "01".equals(isNotice).
             */
            private String isNotice;
            /**
             * messageCode, messageType and noticeType are separate Strings, and nothing here ties
             * one to another.
             */
            private String messageCode;
            private String messageType;
            private String noticeType;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIsNotice() {
                return isNotice;
            }

            public void setIsNotice(String isNotice) {
                this.isNotice = isNotice;
            }

            public String getMessageCode() {
                return messageCode;
            }

            public void setMessageCode(String messageCode) {
                this.messageCode = messageCode;
            }

            public String getMessageType() {
                return messageType;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }
        }
    }
}
