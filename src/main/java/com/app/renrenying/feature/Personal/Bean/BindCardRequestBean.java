/*
 * Carries the request for one bound card or for the card list as plain data. A caller fills a
 * HeadBean, builds a BodyBean holding the DeviceInfo and a ParamBean with the card's bindId, then
 * sets both on the outer object. Nothing here checks or orders these steps, so any part left unset
 * stays null.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request on one bound card or the card list (getMyBindCardList, getMyBindCardDetail,
 * unBindCard...).
 */
public class BindCardRequestBean {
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
        private CacheBean cache;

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

        public CacheBean getCache() {
            return cache;
        }

        public void setCache(CacheBean cache) {
            this.cache = cache;
        }

        public static class ParamBean {
            /**
             * The only parameter. Nothing here requires it to be set, and any value, null
             * included, is stored as given.
             */
            private String bindId;

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }
        }

        /**
         * Has no fields, so setting one on the body carries no values, only its presence.
         */
        public static class CacheBean {
        }
    }
}
