/*
 * Models an account status response as a Head with service and timing fields and a Body wrapping a
 * list of DataBean records of account flags. Unlike the other beans, it declares its own nested
 * HeadBean instead of the shared Base.HeadBean, and that HeadBean adds serviceCode and stores
 * times as long and int. All types are plain holders: no getter supplies defaults, so Body, the
 * data list and each flag are null when never set. Flags are Strings, so readers compare against
 * string values such as "1" rather than booleans.
 */
package com.app.renrenying.feature.LoginAndRegister.Bean;

import java.util.List;

public class UserAccountStatusBean {
    /**
     * Refers to the nested UserAccountStatusBean.HeadBean declared below, not
     * com.app.renrenying.Base.HeadBean, since this file does not import the latter.
     */
    private HeadBean Head;
    private BodyBean Body;

    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    /**
     * Returns null until setBody is called, so callers must check it before reading data.
     */
    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * May be null or empty, and nothing here fixes how many records it holds; readers take the
         * account flags from its elements.
         */
        private List<DataBean> data;

        /**
         * Returns the stored list itself rather than a copy, so changes made through it alter this
         * bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One account status record. The isX fields hold flag values as Strings, several have a
         * companion ...Name String, and the sample values shown are 0, 1, 2 or empty.
         */
        public static class DataBean {
            /**
             * isAuthName :
             * isAuthPay :
             * isBindMail : 0
             * isSetUrgent : 0
             * isBindMailName :
             * isSetPwdName :
             * isBindCard : 1
             * isNewBuyer : 1
             * isAuth : 1
             * isQualifiedInvestor : 0
             * isBindPhoneName :
             * memberType : 2
             * memberTypeName : 运营中心（已审核）
             * isSetPwd : 1
             * isBindPhone : 1
             */

            private String isAuthName;
            private String isAuthPay;
            private String isBindMail;
            /**
             * Has the sample value 0, like isBindMail. All flag fields default to null, not "0",
             * when unset.
             */
            private String isSetUrgent;
            private String isBindMailName;
            private String isSetPwdName;
            private String isBindCard;
            private String isNewBuyer;
            private String isAuth;
            private String isQualifiedInvestor;
            private String isBindPhoneName;
            /**
             * memberType is a String code; memberTypeName is stored beside it as separate text,
             * and nothing here keeps the two consistent.
             */
            private String memberType;
            private String memberTypeName;
            private String isSetPwd;
            private String isBindPhone;

            public String getIsAuthPay() {
                return isAuthPay;
            }

            public void setIsAuthPay(String isAuthPay) {
                this.isAuthPay = isAuthPay;
            }

            public String getMemberTypeName() {
                return memberTypeName;
            }

            public void setMemberTypeName(String memberTypeName) {
                this.memberTypeName = memberTypeName;
            }

            public String getIsNewBuyer() {
                return isNewBuyer;
            }

            public void setIsNewBuyer(String isNewBuyer) {
                this.isNewBuyer = isNewBuyer;
            }


            public String getIsBindPhoneName() {
                return isBindPhoneName;
            }

            public void setIsBindPhoneName(String isBindPhoneName) {
                this.isBindPhoneName = isBindPhoneName;
            }

            public String getIsSetPwd() {
                return isSetPwd;
            }

            public void setIsSetPwd(String isSetPwd) {
                this.isSetPwd = isSetPwd;
            }

            public String getIsSetPwdName() {
                return isSetPwdName;
            }

            public void setIsSetPwdName(String isSetPwdName) {
                this.isSetPwdName = isSetPwdName;
            }

            public String getIsBindMail() {
                return isBindMail;
            }

            public void setIsBindMail(String isBindMail) {
                this.isBindMail = isBindMail;
            }

            public String getIsAuthName() {
                return isAuthName;
            }

            public void setIsAuthName(String isAuthName) {
                this.isAuthName = isAuthName;
            }

            public String getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public String getIsBindPhone() {
                return isBindPhone;
            }

            public void setIsBindPhone(String isBindPhone) {
                this.isBindPhone = isBindPhone;
            }

            public String getIsBindCard() {
                return isBindCard;
            }

            public void setIsBindCard(String isBindCard) {
                this.isBindCard = isBindCard;
            }

            public String getMemberType() {
                return memberType;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }


            public String getIsBindMailName() {
                return isBindMailName;
            }

            public void setIsBindMailName(String isBindMailName) {
                this.isBindMailName = isBindMailName;
            }

            public String getIsSetUrgent() {
                return isSetUrgent;
            }

            public void setIsSetUrgent(String isSetUrgent) {
                this.isSetUrgent = isSetUrgent;
            }

            public String getIsQualifiedInvestor() {
                return isQualifiedInvestor;
            }

            public void setIsQualifiedInvestor(String isQualifiedInvestor) {
                this.isQualifiedInvestor = isQualifiedInvestor;
            }
        }
    }

    /**
     * Response header used only by this bean. It holds the Strings msg, code, service and
     * serviceCode plus three numeric timing fields that default to 0 when never set.
     */
    public static class HeadBean {
        /**
         * msg :
         * code :
         * serviceCode :
         * service :
         * rspTime : 0
         * useTime : 0
         * reqTime : 0
         */

        private String msg;
        private String code;
        private String serviceCode;
        private String service;
        /**
         * rspTime and reqTime are long while useTime is int, so a useTime value must fit in 32
         * bits.
         */
        private long rspTime;
        private int useTime;
        private long reqTime;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public long getRspTime() {
            return rspTime;
        }

        public void setRspTime(long rspTime) {
            this.rspTime = rspTime;
        }

        public int getUseTime() {
            return useTime;
        }

        public void setUseTime(int useTime) {
            this.useTime = useTime;
        }

        public long getReqTime() {
            return reqTime;
        }

        public void setReqTime(long reqTime) {
            this.reqTime = reqTime;
        }
    }
}
