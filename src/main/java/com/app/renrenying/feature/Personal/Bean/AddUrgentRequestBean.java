/*
 * Request for adding an emergency contact. It nests a Head over a Body, and the Body holds
 * deviceInfo beside a ParamBean with the contact's details. The caller fills the head, the device
 * info and the params before sending. Nothing here checks the values, so any field left unset
 * stays null.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request that adds an emergency contact (addUrgent).
 */
public class AddUrgentRequestBean {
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
     * Static nested classes can be created without an outer instance, so a caller can build the
     * body on its own and attach it with setBody.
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
         * Every contact field is a String, the phone and qq numbers included, so leading zeros and
         * a plus sign stay as typed.
         */
        public static class ParamBean {
            private String realName;
            private String relation;
            private String countryState;
            private String phone;
            private String mail;
            private String qq;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getCountryState() {
                return countryState;
            }

            public void setCountryState(String countryState) {
                this.countryState = countryState;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getMail() {
                return mail;
            }

            public void setMail(String mail) {
                this.mail = mail;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }
        }
    }
}
