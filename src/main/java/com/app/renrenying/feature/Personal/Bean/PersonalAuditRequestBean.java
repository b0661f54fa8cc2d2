/*
 * Serves two requests with one shape: a Head plus a Body of DeviceInfo and a ParamBean whose
 * fields cover both the card audit and the confirmation step. Any field a caller leaves unset
 * stays null. Nothing here enforces which fields go with which call or checks any value. Each
 * nested bean must be set on its parent before the outer object is complete.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of the personal card audit (bindCard4Element) and of apiAuthPaySure, which confirms the
 * signing with the SMS code.
 */
public class PersonalAuditRequestBean {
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
         * Nine Strings. realName through phone describe the person and the card, while bindId,
         * orderNo and smsCode are separate keys that nothing here links to them.
         */
        public static class ParamBean {
            private String realName;
            private String identityNo;
            private String bankName;
            private String bankAbbreviation;
            /**
             * A String, so a long card number keeps every digit and any leading zero, which an int
             * could not hold.
             */
            private String cardNo;
            /**
             * Stored as given, with no check of format or length.
             */
            private String phone;
            private String bindId;
            /**
             * orderNo and smsCode are independent fields; setting one does not fill or clear the
             * other.
             */
            private String orderNo;
            /**
             * The code is passed through as text, so a value like "012345" keeps its leading zero.
             */
            private String smsCode;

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

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAbbreviation() {
                return bankAbbreviation;
            }

            public void setBankAbbreviation(String bankAbbreviation) {
                this.bankAbbreviation = bankAbbreviation;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getSmsCode() {
                return smsCode;
            }

            public void setSmsCode(String smsCode) {
                this.smsCode = smsCode;
            }
        }
    }
}
