/*
 * Builds a registration request as a HeadBean plus a Body pairing DeviceInfo with a ParamBean of
 * sign-up values. The caller fills each level through setters. No field is defaulted, trimmed or
 * checked, so anything left unset stays null and everything set is carried as given.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of userRegNoPic: the new user's number, password and referrer.
 */
public class RegisterBean {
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
     * Both deviceInfo and param must be set for a complete request; this class does not enforce
     * that.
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
         * Every value is a string, including the type codes, so callers supply each in the exact
         * text form expected.
         */
        public static class ParamBean {
            private String regNumber;
            private String numberType;
            /**
             * There is only one password field; unlike ForgetPwdRequestBean, there is no repeat
             * entry to send.
             */
            private String pwd;
            /**
             * recommend and recommendType are set independently; nothing here ties one to the
             * other.
             */
            private String recommend;
            private String recommendType;
            private String imageCodeLib;
            /**
             * personnelChannel is passed through unchanged like the rest.
             */
            private String personnelChannel;

            public String getRegNumber() {
                return regNumber;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public String getNumberType() {
                return numberType;
            }

            public void setNumberType(String numberType) {
                this.numberType = numberType;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getRecommendType() {
                return recommendType;
            }

            public void setRecommendType(String recommendType) {
                this.recommendType = recommendType;
            }

            public String getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(String imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
            }

            public String getPersonnelChannel() {
                return personnelChannel;
            }

            public void setPersonnelChannel(String personnelChannel) {
                this.personnelChannel = personnelChannel;
            }
        }
    }
}
