/*
 * Models a number-check reply as a shared HeadBean plus a Body whose data list holds the flag
 * rows. There are only getters and setters, and any part the reply lacks stays null.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import com.app.renrenying.Base.HeadBean;

import java.util.List;

/**
 * Reply of isregNumberExist: isregNumberExist is "false" for a number not yet registered.
 */
public class CheckNumberExistReceiveBean {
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
             * Held as a string, so callers compare text such as "false" rather than a boolean; it
             * is null if absent.
             */
            private String isregNumberExist;

            public String getIsregNumberExist() {
                return isregNumberExist;
            }

            public void setIsregNumberExist(String isregNumberExist) {
                this.isregNumberExist = isregNumberExist;
            }
        }
    }
}
