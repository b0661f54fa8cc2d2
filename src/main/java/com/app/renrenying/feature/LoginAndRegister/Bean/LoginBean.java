/*
 * Holds a login request as a Head and a Body, where the Body carries device info and a ParamBean
 * of login id, password and image-code fields. The two lazy getters behave differently: getBody
 * creates and keeps a BodyBean on its first call, while getParam hands back an unstored ParamBean
 * when none is set. So callers fill a ParamBean and pass it to setParam.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * 登录的bean
 *
 */
public class LoginBean {
    private HeadBean Head;
    private BodyBean Body;

    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    public BodyBean getBody() {
        // Lazy creation stores the new Body, so repeated getBody calls return the same object and
        // edits made through it persist.
        if (Body == null) {
            Body = new BodyBean();
        }
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * deviceInfo : {"deviceCode":"","appVersionCode":"","deviceName":"","deviceType":"","appSource":"Android"}
         * param : {"loginId":"","imageCode":"1111","imageCodeLib":123456}
         */

        private DeviceInfo deviceInfo;
        private ParamBean param;

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public ParamBean getParam() {
            // While param is null, each call returns a new, unstored ParamBean. Values set on it
            // are not kept in this body unless it is passed to setParam.
            if (param == null) {
                return new ParamBean();
            } else {
                return param;
            }
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public static class ParamBean {
            /**
             * loginId :
             * imageCode : 1111
             * imageCodeLib : 123456
             */

            private String loginId;
            private String imageCode;
            private String pwd;
            /**
             * Unlike the String imageCodeLib in SendVeriCodeBean, this is an int and defaults to 0
             * when never set.
             */
            private int imageCodeLib;

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getImageCode() {
                return imageCode;
            }

            public void setImageCode(String imageCode) {
                this.imageCode = imageCode;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public int getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(int imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
            }
        }
    }
}
