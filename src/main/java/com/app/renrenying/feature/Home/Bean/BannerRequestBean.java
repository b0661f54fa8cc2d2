/*
 * Builds the banner request: a Head with the service and the session, and a Body with the device
 * info and one param, bannerType. That param chooses which group of banners comes back, and the
 * reply parses as BannerReceiveBean.
 */
package com.app.renrenying.feature.Home.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of getBannerImgList for one bannerType.
 */
public class BannerRequestBean {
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
             * A string code for the banner group. With Gson's default settings, an unset type is
             * left out of the JSON.
             */
            private String bannerType;

            public String getBannerType() {
                return bannerType;
            }

            public void setBannerType(String bannerType) {
                this.bannerType = bannerType;
            }
        }
    }
}
