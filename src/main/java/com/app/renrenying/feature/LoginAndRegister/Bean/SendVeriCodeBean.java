/*
 * Holds the request for sending a verification code as a Head and a Body, with the Body pairing
 * device info and a ParamBean of string fields. The nested types are plain holders with no
 * defaults. Every getter returns its field as stored, so getBody and getParam return null until
 * setBody and setParam are called. The samples in the class comments show the JSON shape these
 * field names map onto.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * 发送验证码的bean
 *
 */

public class SendVeriCodeBean {

    /**
     * Head : {"msg":"","code":"","rspTime":123,"service":"URService","useTime":0,"reqTime":0}
     * Body : {"deviceInfo":{"deviceCode":"","appVersionCode":"","deviceName":"","deviceType":"","appSource":"Android"},"param":{"loginId":"","bindId":"","imageCodeLib":"ta0123456789","needCheck":"2","imageCode":"3ltx","regNumber":"ta0123456789","numberType":"phone","messageType":"MR"}}
     */

    private HeadBean Head;
    /**
     * Stays null until setBody is called; unlike LoginBean, getBody does not create a body on
     * demand.
     */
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
         * deviceInfo : {"deviceCode":"","appVersionCode":"","deviceName":"","deviceType":"","appSource":"Android"}
         * param : {"loginId":"","bindId":"","imageCodeLib":"ta0123456789","needCheck":"2","imageCode":"3ltx","regNumber":"ta0123456789","numberType":"phone","messageType":"MR"}
         */

        private DeviceInfo deviceInfo;
        private ParamBean param;

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        /**
         * Returns null when no ParamBean was set, so callers must call setParam before filling the
         * parameters through this getter.
         */
        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        /**
         * Every parameter is a String, including ones whose sample values look numeric such as
         * needCheck. Values are sent exactly as set, and unset fields stay null.
         */
        public static class ParamBean {
            /**
             * loginId :
             * bindId :
             * imageCodeLib : ta0123456789
             * needCheck : 2
             * imageCode : 3ltx
             * regNumber : ta0123456789
             * numberType : phone
             * messageType : MR
             */

            private String loginId;
            private String bindId;
            /**
             * Typed as String here, whereas LoginBean.BodyBean.ParamBean keeps imageCodeLib as an
             * int.
             */
            private String imageCodeLib;
            private String needCheck;
            private String imageCode;
            private String regNumber;
            private String numberType;
            private String messageType;
            /**
             * The sample above lists no veriCode; it stays null unless setVeriCode is called.
             */
            private String veriCode;

            public String getVeriCode() {
                return veriCode;
            }

            public void setVeriCode(String veriCode) {
                this.veriCode = veriCode;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }

            public String getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(String imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
            }

            public String getNeedCheck() {
                return needCheck;
            }

            public void setNeedCheck(String needCheck) {
                this.needCheck = needCheck;
            }

            public String getImageCode() {
                return imageCode;
            }

            public void setImageCode(String imageCode) {
                this.imageCode = imageCode;
            }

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

            public String getMessageType() {
                return messageType;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }
        }
    }
}
