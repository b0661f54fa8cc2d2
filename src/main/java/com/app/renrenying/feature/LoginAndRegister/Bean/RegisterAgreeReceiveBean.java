/*
 * Models an agreement reply as a Body with a data list of DataBean rows, each holding one content
 * string; unlike the other replies, it has no Head. Unset levels stay null.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import java.util.List;

/**
 * Reply of getRegTermsOfUse: data[0].content is the agreement as HTML.
 */
public class RegisterAgreeReceiveBean {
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
            /**
             * Raw text as set; no HTML escaping or parsing happens here.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
