/*
 * Request for bank line numbers. It nests a Head over a Body, and the Body holds deviceInfo, a
 * ParamBean with the bankName and cantCode filters, and a CacheBean. Every value is a String and
 * is sent as the caller set it. Parts left unset stay null.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of getBankLineNumberList, filtered by bank name and area code.
 */
public class BankLineNumberRequestBean {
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
        /**
         * cache sits beside param in the body, not inside it.
         */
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
            private String bankName;
            /**
             * Passed through unchanged. Any format rule for this value lies outside this class.
             */
            private String cantCode;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCantCode() {
                return cantCode;
            }

            public void setCantCode(String cantCode) {
                this.cantCode = cantCode;
            }
        }

        public static class CacheBean {
            /**
             * A String, not a boolean, so whatever text the caller sets is sent as is.
             */
            private String useCache;

            public String getUseCache() {
                return useCache;
            }

            public void setUseCache(String useCache) {
                this.useCache = useCache;
            }
        }
    }
}
