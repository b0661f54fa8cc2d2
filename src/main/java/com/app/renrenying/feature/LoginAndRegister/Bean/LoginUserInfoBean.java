/*
 * Models the logged-in user's reply as a HeadBean and a Body whose data list holds DataBean rows
 * with nickname and phone. There are only getters and setters, and unset parts stay null, so a
 * reader needs data to be non-null and non-empty before reading a row.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import com.app.renrenying.Base.HeadBean;

import java.util.List;

/**
 * Reply of popUpLoginUserInfo: the logged-in user that GlobalApp keeps.
 */
public class LoginUserInfoBean {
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
            private String nickName;
            /**
             * The phone is a string, so leading zeros and separators are kept as set.
             */
            private String phone;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
