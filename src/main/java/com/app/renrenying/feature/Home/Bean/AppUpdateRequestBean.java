/*
 * Builds the version-check request: a Head for the service and the session, and a Body with the
 * device info and two params, the OS type and the installed versionCode. Both params are strings.
 * GlobalApp.getVersion_Code() already returns the installed code as text, so it can be set here
 * without conversion.
 */
package com.app.renrenying.feature.Home.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of getAPPVersion.
 */
public class AppUpdateRequestBean {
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
            private String osType;
            /**
             * For example, an installed code of 12 goes in as "12". GlobalApp.getVersion_Code()
             * returns "0" if its own package cannot be found.
             */
            private String versionCode;

            public String getOsType() {
                return osType;
            }

            public void setOsType(String osType) {
                this.osType = osType;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }
        }
    }
}
