/*
 * Mirrors a reply whose Body lists coupon rows. Each row carries six strings: the consuming id, a
 * name, a type, a display value, a least-use amount and a cut-off time. It also has two boolean
 * flags, which start as false on every new row. The strings come back exactly as set, and the
 * class interprets none of them.
 */
package com.app.renrenying.feature.Product.Bean;

import java.util.List;

/**
 * Reply of the coupon lists; couponType "2" is a cash coupon, "5" a rate coupon.
 */
public class MyCouponReceiveBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * selected and isaAailable are set by the screens, not sent.
         */
        public static class DataBean {
            private String consumingId;
            private String wapperName;
            /**
             * Stored as text; the meaning of each value is applied by the code reading it, not by
             * this class.
             */
            private String couponType;
            private String showValue;
            /**
             * A string; no comparison against any amount is done here.
             */
            private String leastUseAmount;
            private String cutOffTime;
            /**
             * Both flags default to false, so a freshly built row starts unselected and
             * unavailable until a screen sets them.
             */
            private boolean selected;
            /**
             * The getter is isaAailable and the setter is setIsaAailable; any code that finds this
             * flag by name must use that exact spelling.
             */
            private boolean isaAailable;

            public String getConsumingId() {
                return consumingId;
            }

            public void setConsumingId(String consumingId) {
                this.consumingId = consumingId;
            }

            public String getWapperName() {
                return wapperName;
            }

            public void setWapperName(String wapperName) {
                this.wapperName = wapperName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getShowValue() {
                return showValue;
            }

            public void setShowValue(String showValue) {
                this.showValue = showValue;
            }

            public String getLeastUseAmount() {
                return leastUseAmount;
            }

            public void setLeastUseAmount(String leastUseAmount) {
                this.leastUseAmount = leastUseAmount;
            }

            public String getCutOffTime() {
                return cutOffTime;
            }

            public void setCutOffTime(String cutOffTime) {
                this.cutOffTime = cutOffTime;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isaAailable() {
                return isaAailable;
            }

            public void setIsaAailable(boolean isaAailable) {
                this.isaAailable = isaAailable;
            }
        }
    }
}
