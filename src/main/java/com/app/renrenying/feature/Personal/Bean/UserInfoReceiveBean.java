/*
 * Models the user-info reply as a Body holding a list of DataBean profiles. Each profile has a
 * nickname, an image id, a province, a city, a county and a street address, all as text. As with
 * the other replies, the list and every field stay null until set.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getUserInfo.
 */
public class UserInfoReceiveBean {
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
            private String nickName;
            /**
             * imageId is kept as an id string, not as image data.
             */
            private String imageId;
            /**
             * The address is split into province, city, county and addr. Any part never set is
             * null, and Java string concatenation turns null into the text "null", so joining the
             * parts into one line must skip the null ones.
             */
            private String province;
            private String city;
            private String county;
            private String addr;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }
        }
    }
}
