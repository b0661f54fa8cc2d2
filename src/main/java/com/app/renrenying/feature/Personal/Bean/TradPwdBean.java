/*
 * Carries a request that sets the trade password or changes the login password: a Head plus a Body
 * of device info and a ParamBean. The ParamBean holds ten text fields, from loginId and phoneNo
 * through two pairs of entered passwords. Each use sets only the fields it needs; the rest stay
 * null. As in the other request beans, the setters keep references, so the parts can be assembled
 * in any order.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request that sets the trade password or changes the login password.
 */
public class TradPwdBean {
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
     * DeviceInfo and ParamBean are both needed in the Body, and each starts null until its setter
     * stores it.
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
         * All ten fields are Strings and start null; each setter accepts any value without
         * checking.
         */
        public static class ParamBean {
            private String loginId;
            private String phoneNo;
            private String imageCodeLib;
            private String veriCode;
            private String oldPwd;
            private String newPwd;
            /**
             * newPwd2 and reTradePwd hold second entries alongside newPwd and tradePwd. The bean
             * stores each pair as given and does not compare the two entries.
             */
            private String newPwd2;
            private String regNumber;
            private String tradePwd;
            private String reTradePwd;

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }

            public String getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(String imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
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

            public String getNewPwd2() {
                return newPwd2;
            }

            public void setNewPwd2(String newPwd2) {
                this.newPwd2 = newPwd2;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public String getTradePwd() {
                return tradePwd;
            }

            public void setTradePwd(String tradePwd) {
                this.tradePwd = tradePwd;
            }

            public String getReTradePwd() {
                return reTradePwd;
            }

            public void setReTradePwd(String reTradePwd) {
                this.reTradePwd = reTradePwd;
            }
        }
    }
}
