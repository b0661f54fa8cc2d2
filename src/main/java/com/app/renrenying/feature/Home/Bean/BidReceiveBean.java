/*
 * Models one response as a tree of mutable beans: a head with status text, codes and timings, and
 * a body with cache details, paging details and a list of records. Each level is only fields with
 * getters and setters, so nothing checks that the parts agree with one another. Apart from the
 * three timing fields in the head, every leaf value is a String, so callers parse any numeric or
 * date text themselves.
 */
package com.app.renrenying.feature.Home.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only DataBean implements Serializable; this outer bean and its Head, Body, Cache and Page parts
 * do not. Java serialization of a whole response therefore throws NotSerializableException, while
 * a single record can be serialized on its own.
 */
public class BidReceiveBean {

    /**
     * Head and Body keep their capitalized names. Any mapping that matches properties by field
     * name would look for the capitalized keys, so renaming these fields changes what gets filled.
     */
    private HeadBean Head;
    private BodyBean Body;

    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    /**
     * Returns the stored reference, which is null until setBody runs. A chained call such as
     * getBody().getData() needs a null check at each step, because getData can also return null.
     */
    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Status part: msg, code, serviceCode and service are text, while rspTime and reqTime are
     * longs and useTime is an int. A primitive that is never set reads as 0, not null, so a real 0
     * cannot be told apart from an absent value.
     */
    public static class HeadBean {

        private String msg;
        private String code;
        private String serviceCode;
        private String service;
        private long rspTime;
        private int useTime;
        private long reqTime;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns a String, so compare it with equals rather than ==, since two equal strings
         * built at different times need not be the same object.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public long getRspTime() {
            return rspTime;
        }

        public void setRspTime(long rspTime) {
            this.rspTime = rspTime;
        }

        public int getUseTime() {
            return useTime;
        }

        /**
         * Takes an int, so it cannot hold a value above 2147483647, even though the request and
         * response times beside it are longs.
         */
        public void setUseTime(int useTime) {
            this.useTime = useTime;
        }

        public long getReqTime() {
            return reqTime;
        }

        public void setReqTime(long reqTime) {
            this.reqTime = reqTime;
        }
    }

    /**
     * Body part: cache and page describe the result set and data holds the records. The data list
     * is null until set and can also be set to an empty list, so handle both cases before indexing
     * into it.
     */
    public static class BodyBean {

        private CacheBean cache;
        private PageBean page;
        private List<DataBean> data;

        public CacheBean getCache() {
            return cache;
        }

        public void setCache(CacheBean cache) {
            this.cache = cache;
        }

        /**
         * Returns the list object itself, not a copy, so changes made through the returned list
         * show up in this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given reference as is. Later changes to the caller's list are visible here,
         * and passing null clears the records.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Paging values are strings, so comparing them as text goes wrong: "10".compareTo("9") is
         * negative. Parse them with Integer.parseInt before checking currentPage against
         * totalPage. That call throws NumberFormatException on null or empty text.
         */
        public static class PageBean {

            private String currentPage;//当前页
            private String showCount;//每页显示条数
            private String annualRate;//投资盈利
            private String totalPage;//总页数
            private String totalCount;//总条数
            private String deadLine;//满标时间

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

            public String getAnnualRate() {
                return annualRate;
            }

            public void setAnnualRate(String annualRate) {
                this.annualRate = annualRate;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getDeadLine() {
                return deadLine;
            }

            public void setDeadLine(String deadLine) {
                this.deadLine = deadLine;
            }
        }

        /**
         * Four string fields with no behavior. useCache is text rather than a boolean, so reading
         * it as a flag means comparing its text, and dataTime is kept unparsed.
         */
        public static class CacheBean {

            private String queryGroupId;
            /**
             * Held apart from HeadBean's serviceCode; nothing here copies one into the other or
             * checks that they match.
             */
            private String serviceCode;
            private String dataTime;
            private String useCache;

            public String getQueryGroupId() {
                return queryGroupId;
            }

            public void setQueryGroupId(String queryGroupId) {
                this.queryGroupId = queryGroupId;
            }

            public String getServiceCode() {
                return serviceCode;
            }

            public void setServiceCode(String serviceCode) {
                this.serviceCode = serviceCode;
            }

            public String getDataTime() {
                return dataTime;
            }

            public void setDataTime(String dataTime) {
                this.dataTime = dataTime;
            }

            public String getUseCache() {
                return useCache;
            }

            public void setUseCache(String useCache) {
                this.useCache = useCache;
            }
        }

        /**
         * One record of the list. It implements Serializable without declaring serialVersionUID,
         * so the JVM derives the version from the class shape. Adding, removing or retyping a
         * field makes copies serialized earlier fail to load with InvalidClassException.
         */
        public static class DataBean implements Serializable {

            /**
             * All thirty-six fields are Strings, so each defaults to null rather than 0, and every
             * amount, rate, date or count must be parsed by the reader. For example,
             * Double.parseDouble(null) throws NullPointerException, while Integer.parseInt(null)
             * throws NumberFormatException.
             */
            private String amount;
            private String subName;
            private String bid;
            /**
             * Not the same property as PageBean's deadLine: the capital L makes it a different
             * name, so a name-based mapping fills the two from different keys.
             */
            private String deadline;
            private String bidName;
            private String productType;
            private String totalRepayAmount;
            /**
             * bidStatus and bidStatusName are independent fields, as are deadlineType and
             * deadlineTypeName; setting one leaves its partner unchanged.
             */
            private String bidStatus;
            private String publishTime;
            private String productId;
            private String protocolId;
            private String borrowAmt;
            private String quickId;
            private String deadlineType;
            /**
             * The amount fields canInvestAmt, hasInvestAmt, totalInvestAmt, totalAmount, borrowAmt
             * and amount are stored separately. Each setter changes only its own field, so no code
             * here keeps one equal to a sum or difference of the others.
             */
            private String canInvestAmt;
            private String investTime;
            private String closeTime;
            private String rateType;
            private String countInvestNumber;
            private String investBatchId;
            private String hasInvestAmt;
            private String totalInvestAmt;
            /**
             * annualRate and subsidyRate here are per record and are unrelated to PageBean's
             * annualRate; neither is copied into the other.
             */
            private String annualRate;
            private String subsistingEndDate;
            private String couponName;
            private String projectProgress;
            private String subsistingBeginDate;
            private String deadlineTypeName;
            private String interest;
            private String subsidyRate;
            private String exceptProfit;
            private String investId;
            private String minBidAmt;
            private String personnelChannel;
            private String totalAmount;
            private String bidStatusName;

            public String getCountInvestNumber() {
                return countInvestNumber;
            }

            public void setCountInvestNumber(String countInvestNumber) {
                this.countInvestNumber = countInvestNumber;
            }

            public String getExceptProfit() {
                return exceptProfit;
            }

            public void setExceptProfit(String exceptProfit) {
                this.exceptProfit = exceptProfit;
            }

            public String getInvestBatchId() {
                return investBatchId;
            }

            public void setInvestBatchId(String investBatchId) {
                this.investBatchId = investBatchId;
            }

            public String getProtocolId() {
                return protocolId;
            }

            public void setProtocolId(String protocolId) {
                this.protocolId = protocolId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSubsistingEndDate() {
                return subsistingEndDate;
            }

            public void setSubsistingEndDate(String subsistingEndDate) {
                this.subsistingEndDate = subsistingEndDate;
            }

            public String getSubsistingBeginDate() {
                return subsistingBeginDate;
            }

            public void setSubsistingBeginDate(String subsistingBeginDate) {
                this.subsistingBeginDate = subsistingBeginDate;
            }

            public String getInvestId() {
                return investId;
            }

            public void setInvestId(String investId) {
                this.investId = investId;
            }

            public String getTotalRepayAmount() {
                return totalRepayAmount;
            }

            public void setTotalRepayAmount(String totalRepayAmount) {
                this.totalRepayAmount = totalRepayAmount;
            }

            public String getInvestTime() {
                return investTime;
            }

            public void setInvestTime(String investTime) {
                this.investTime = investTime;
            }

            public String getTotalInvestAmt() {
                return totalInvestAmt;
            }

            public void setTotalInvestAmt(String totalInvestAmt) {
                this.totalInvestAmt = totalInvestAmt;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getMinBidAmt() {
                return minBidAmt;
            }

            public void setMinBidAmt(String minBidAmt) {
                this.minBidAmt = minBidAmt;
            }

            public String getPersonnelChannel() {
                return personnelChannel;
            }

            public void setPersonnelChannel(String personnelChannel) {
                this.personnelChannel = personnelChannel;
            }

            public String getBidStatusName() {
                return bidStatusName;
            }

            public void setBidStatusName(String bidStatusName) {
                this.bidStatusName = bidStatusName;
            }

            public String getHasInvestAmt() {
                return hasInvestAmt;
            }

            public void setHasInvestAmt(String hasInvestAmt) {
                this.hasInvestAmt = hasInvestAmt;
            }

            public String getCanInvestAmt() {
                return canInvestAmt;
            }

            public void setCanInvestAmt(String canInvestAmt) {
                this.canInvestAmt = canInvestAmt;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(String bidStatus) {
                this.bidStatus = bidStatus;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getSubsidyRate() {
                return subsidyRate;
            }

            public void setSubsidyRate(String subsidyRate) {
                this.subsidyRate = subsidyRate;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getBorrowAmt() {
                return borrowAmt;
            }

            public void setBorrowAmt(String borrowAmt) {
                this.borrowAmt = borrowAmt;
            }

            public String getDeadlineTypeName() {
                return deadlineTypeName;
            }

            public void setDeadlineTypeName(String deadlineTypeName) {
                this.deadlineTypeName = deadlineTypeName;
            }

            public String getAnnualRate() {
                return annualRate;
            }

            public void setAnnualRate(String annualRate) {
                this.annualRate = annualRate;
            }

            public String getRateType() {
                return rateType;
            }

            public void setRateType(String rateType) {
                this.rateType = rateType;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getQuickId() {
                return quickId;
            }

            public void setQuickId(String quickId) {
                this.quickId = quickId;
            }

            public String getDeadlineType() {
                return deadlineType;
            }

            public void setDeadlineType(String deadlineType) {
                this.deadlineType = deadlineType;
            }

            public String getProjectProgress() {
                return projectProgress;
            }

            public void setProjectProgress(String projectProgress) {
                this.projectProgress = projectProgress;
            }

            public String getSubName() {
                return subName;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }
        }
    }
}
