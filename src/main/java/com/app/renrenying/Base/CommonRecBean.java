/*
 * Parses the reply that several services share: a Head with code and message, and Body.data rows.
 * Each row has fields that different services fill: a user-exists flag, a nick name, a bid name,
 * and a list of content items that each hold a number and two intro texts. A given reply sets only
 * the fields its service sends, and the rest stay null. Content items are nested inside a row, not
 * listed beside the rows.
 */
package com.app.renrenying.Base;

import java.util.List;

/**
 * Reply shared by several services: Head code "0000" on success, and the data rows that each one
 * fills.
 */
public class CommonRecBean {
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
         * The rows keep the order of the reply's JSON array. The list is null when the key is
         * absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Kept as the string the server sends, not as a boolean, so compare it as text. It is
             * null when the service does not send it.
             */
            private String isUserExit;
            private String nickName;
            private String bidName;
            /**
             * Holds the nested items of this row. It is null when the service sends none, so check
             * it before iterating.
             */
            private List<ContentBean> content;

            public String getIsUserExit() {
                return isUserExit;
            }

            public void setIsUserExit(String isUserExit) {
                this.isUserExit = isUserExit;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public static class ContentBean {
                /**
                 * Each item pairs a number with two lines of text, and all three stay strings. Any
                 * sort by number would compare text, so "10" would come before "9".
                 */
                private String number;
                private String intro1;
                private String intro2;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getIntro1() {
                    return intro1;
                }

                public void setIntro1(String intro1) {
                    this.intro1 = intro1;
                }

                public String getIntro2() {
                    return intro2;
                }

                public void setIntro2(String intro2) {
                    this.intro2 = intro2;
                }
            }
        }
    }
}
