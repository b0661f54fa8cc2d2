/*
 * Message object for a verification-code call: a Head from the shared Base package, and a Body
 * with device info and a ParamBean of codes and a phone number. getBody and getParam create their
 * object on first read and keep it, so a caller can write getBody().getParam().setPhone(...) on a
 * fresh instance without null checks. Setting either one to null lasts only until the next get,
 * which builds a new empty object. Head and deviceInfo are not created this way and stay null
 * until set.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

public class ModifyPhoneBean {


    /**
     * Head : {"reqTime":1533734469883,"serviceCode":"BCE0013","service":"sendVeriCodeNoImage","rspTime":1533734470013,"code":"200","useTime":130,"msg":"请求成功"}
     */

    private HeadBean Head;
    private BodyBean Body;

    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    public BodyBean getBody() {
        // The first call stores a new BodyBean, so later calls return that same instance and
        // changes made through it persist.
        if(Body==null){
            Body=new BodyBean();
        }
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
      private DeviceInfo deviceInfo;
        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }
        private ParamBean param;

        public ParamBean getParam() {
            // The same lazy creation as getBody, so the chain from the outer object down to
            // ParamBean never meets a null.
            if(param==null){
                param=new ParamBean();
            }
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        /**
         * Six String parameters, each null until set; phone has no entry in the sample comment
         * below.
         */
        public static class ParamBean {
            /**
             * imageCode : 0YOW
             * numberType : 验证码类型
             * regNumber : 短信唯一标识码
             * imageCodeLib : 图形验证码库
             * veriCode : 验证码
             */

            private String imageCode;
            private String phone;
            private String numberType;
            private String regNumber;
            private String imageCodeLib;
            private String veriCode;

            public String getImageCodeLib() {
                return imageCodeLib;
            }

            public void setImageCodeLib(String imageCodeLib) {
                this.imageCodeLib = imageCodeLib;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public String getImageCode() {
                return imageCode;
            }

            public void setImageCode(String imageCode) {
                this.imageCode = imageCode;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
        }
    }
}
