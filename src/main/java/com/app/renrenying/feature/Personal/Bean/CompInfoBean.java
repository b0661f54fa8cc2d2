/*
 * Holds the userAuth request: a Head plus a Body of DeviceInfo and a ParamBean with the company's
 * name, identity, region and address fields. Callers build the inner beans first and set them on
 * their parents, and anything left unset stays null. No value is parsed or checked.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of userAuth: the company's details.
 */
public class CompInfoBean {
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

    /**
     * Has the same two members as CompCardInfoBean's body, but its ParamBean is a separate,
     * smaller type, so the two cannot be swapped.
     */
    public static class BodyBean {
        private DeviceInfo deviceInfo;
        private ParamBean param;

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        /**
         * Seven Strings: a subset of CompCardInfoBean's fields plus identityPositiveId, which that
         * class lacks.
         */
        public static class ParamBean {
            private String realName;
            /**
             * Kept as a String, so any letters or leading zeros in the number are preserved.
             */
            private String identityNo;
            private String addr;
            /**
             * city and province have no matching name fields here, unlike CompCardInfoBean, which
             * also has provinceName and cityName.
             */
            private String city;
            private String identityType;
            private String province;
            /**
             * A reference string only. The bean carries no image content, and nothing ties this
             * value to identityNo.
             */
            private String identityPositiveId;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getIdentityNo() {
                return identityNo;
            }

            public void setIdentityNo(String identityNo) {
                this.identityNo = identityNo;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getIdentityType() {
                return identityType;
            }

            public void setIdentityType(String identityType) {
                this.identityType = identityType;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getIdentityPositiveId() {
                return identityPositiveId;
            }

            public void setIdentityPositiveId(String identityPositiveId) {
                this.identityPositiveId = identityPositiveId;
            }
        }
    }
}
