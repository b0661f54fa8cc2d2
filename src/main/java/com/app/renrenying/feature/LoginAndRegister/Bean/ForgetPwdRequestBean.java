/*
 * Builds a password-reset request as a HeadBean and a Body that pairs the shared DeviceInfo with a
 * ParamBean of form values. The caller fills each level through setters and sends the whole tree.
 * Nothing here validates, defaults or links the fields, so any value not set stays null.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of findPwd: the new login password, checked by the SMS code.
 */
public class ForgetPwdRequestBean {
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
     * Body level: the device details and the form parameters sit side by side, and both stay null
     * until set.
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
         * All values are strings, including numberType and the codes; no trimming, length check or
         * format check happens here.
         */
        public static class ParamBean {
            private String regNumber;
            private String numberType;
            /**
             * veriCode, imageCode and imageCodeLib are independent fields; setting one does not
             * fill or clear another.
             */
            private String veriCode;
            private String imageCode;
            private String imageCodeLib;
            /**
             * pwd and rePwd are held side by side exactly as set; nothing in this bean compares
             * them.
             */
            private String pwd;
            private String rePwd;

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

            public String getVeriCode() {
                return veriCode;
            }

            public void setVeriCode(String veriCode) {
                this.veriCode = veriCode;
            }

            public String getImageCode() {
                return imageCode;
            }

            public void setImageCode(String imageCode) {
                this.imageCode = imageCode;
            }

            public String getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(String imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getRePwd() {
                return rePwd;
            }

            public void setRePwd(String rePwd) {
                this.rePwd = rePwd;
            }
        }
    }
}
