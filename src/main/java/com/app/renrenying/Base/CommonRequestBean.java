/*
 * Builds the request that several services share: a Head naming the service and the session, and a
 * Body that carries the device info plus an optional param and page. Each service fills only the
 * param fields it reads, and any field left unset stays null. Every param and paging value is a
 * string, so numeric counters must be converted before they are set.
 */
package com.app.renrenying.Base;

/**
 * Request shared by several services: the Head, the device and the params and page that each one
 * reads.
 */
public class CommonRequestBean {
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
        /**
         * GlobalApp.getDeviceInfo() returns null until something calls its setter, so a body
         * filled from it before then carries no device.
         */
        private DeviceInfo deviceInfo;
        private ParamBean param;
        /**
         * Leave this null for a service that reads no page.
         */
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
             * The six params are independent strings. A request fills whichever ones its service
             * takes and leaves the others null.
             */
            private String bid;
            private String productId;
            private String messageCode;
            private String isNotice;
            private String messageType;
            private String noticeType;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getMessageCode() {
                return messageCode;
            }

            public void setMessageCode(String messageCode) {
                this.messageCode = messageCode;
            }

            public String getIsNotice() {
                return isNotice;
            }

            public void setIsNotice(String isNotice) {
                this.isNotice = isNotice;
            }

            public String getMessageType() {
                return messageType;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }
        }

        public static class PageBean {
            /**
             * To ask for page 2 with 10 rows, set "2" and "10". Int counters go in through
             * String.valueOf.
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
