/*
 * Carries the request that removes one contact: a Head plus a Body of DeviceInfo and a ParamBean
 * whose usgId picks the contact. The caller sets each part through its setter. Nothing is checked,
 * and an unset part stays null.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request that deletes an emergency contact (deleteUrgent).
 */
public class DeleteUrgentBean {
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

        public static class ParamBean {
            /**
             * The only parameter, a String key. Null or an unknown key is passed on unchanged, as
             * nothing here validates it.
             */
            private String usgId;

            public String getUsgId() {
                return usgId;
            }

            public void setUsgId(String usgId) {
                this.usgId = usgId;
            }
        }
    }
}
