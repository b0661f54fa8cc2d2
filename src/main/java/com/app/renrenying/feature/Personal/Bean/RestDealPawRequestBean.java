/*
 * Carries a request that checks or resets the trade password: a Head plus a Body of device info
 * and a ParamBean. The ParamBean gathers the login id, the identity number, the imageCodeLib
 * value, a verification code, and the old, new and repeated new passwords, all as text. A request
 * fills only the fields its step needs, and any field never set stays null.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request that checks or resets the trade password.
 */
public class RestDealPawRequestBean {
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
     * The Body pairs the DeviceInfo with the parameters. Both start null and are only stored by
     * their setters.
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

        public static class ParamBean {
            private String imageCodeLib;
            private String loginId;
            private String identityNo;
            private String veriCode;
            /**
             * The old, new and confirmation passwords are held as three separate strings, exactly
             * as given; the bean itself never compares newPwd with newPwdConfirm.
             */
            private String oldPwd;
            private String newPwd;
            private String newPwdConfirm;

            public String getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(String imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getIdentityNo() {
                return identityNo;
            }

            public void setIdentityNo(String identityNo) {
                this.identityNo = identityNo;
            }

            public String getVeriCode() {
                return veriCode;
            }

            public void setVeriCode(String veriCode) {
                this.veriCode = veriCode;
            }

            public String getOldPwd() {
                return oldPwd;
            }

            public void setOldPwd(String oldPwd) {
                this.oldPwd = oldPwd;
            }

            public String getNewPwd() {
                return newPwd;
            }

            public void setNewPwd(String newPwd) {
                this.newPwd = newPwd;
            }

            public String getNewPwdConfirm() {
                return newPwdConfirm;
            }

            public void setNewPwdConfirm(String newPwdConfirm) {
                this.newPwdConfirm = newPwdConfirm;
            }
        }
    }
}
