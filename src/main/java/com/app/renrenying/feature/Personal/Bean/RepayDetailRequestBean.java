/*
 * Builds the repayment-detail request for one investment batch: a Head, and a Body holding device
 * info, a ParamBean with the batch id and a PageBean that picks the page of results. The nested
 * types are static, so each can be created on its own, for example new
 * RepayDetailRequestBean.BodyBean.PageBean(), and then set into its parent. Setters keep
 * references, so the order of setting does not matter.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request of getRepayDetail for one investment.
 */
public class RepayDetailRequestBean {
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
        private PageBean page;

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

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ParamBean {
            /**
             * The batch id is text and stored as given; a Body whose param is never set sends no
             * batch id at all.
             */
            private String investBatchId;

            public String getInvestBatchId() {
                return investBatchId;
            }

            public void setInvestBatchId(String investBatchId) {
                this.investBatchId = investBatchId;
            }
        }

        public static class PageBean {
            /**
             * Page number and page size are text, not ints, so a caller formats its counters
             * itself; for instance, currentPage 2 and showCount 10 become "2" and "10".
             */
            private String currentPage;
            private String showCount;

            public String getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(String currentPage) {
                this.currentPage = currentPage;
            }

            public String getShowCount() {
                return showCount;
            }

            public void setShowCount(String showCount) {
                this.showCount = showCount;
            }
        }
    }
}
