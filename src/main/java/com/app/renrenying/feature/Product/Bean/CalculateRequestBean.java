/*
 * Holds a request as a Head plus a Body, and the Body pairs the device information with six
 * parameters: the amount, the deadline and its type, the rate type, the yearly rate and the repay
 * way. Each is a string passed through unchanged; the bean computes nothing, checks no range and
 * supplies no defaults. Any field left unset reads back as null.
 */
package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of profitCalculation for an amount at a yearly rate.
 */
public class CalculateRequestBean {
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
            private String amount;
            /**
             * deadline and deadlineType are two separate strings; the class neither combines them
             * nor checks one against the other.
             */
            private String deadline;
            private String deadlineType;
            private String rateType;
            /**
             * A string, so whether it is written as "8" or "0.08" is up to the caller; no
             * conversion happens here.
             */
            private String yearRate;
            /**
             * rateType and repayWay are opaque codes to this class, and no value is checked.
             */
            private String repayWay;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getDeadlineType() {
                return deadlineType;
            }

            public void setDeadlineType(String deadlineType) {
                this.deadlineType = deadlineType;
            }

            public String getRateType() {
                return rateType;
            }

            public void setRateType(String rateType) {
                this.rateType = rateType;
            }

            public String getYearRate() {
                return yearRate;
            }

            public void setYearRate(String yearRate) {
                this.yearRate = yearRate;
            }

            public String getRepayWay() {
                return repayWay;
            }

            public void setRepayWay(String repayWay) {
                this.repayWay = repayWay;
            }
        }
    }
}
