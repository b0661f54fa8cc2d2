/*
 * Holds one repayment-calendar query reply as a tree of plain mutable objects. A Head carries the
 * service name and code, a status code, a message and timings. A Body carries cache details,
 * paging counters and a list of repayment records, and each record has its own list of amount
 * lines. Every method only reads or writes one field and nothing is created on access, so any part
 * missing from the reply stays null for objects and strings and zero for numbers. Callers walk it
 * top-down, from getBody().getData() to each record's getData(), and check for null at each step.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * 说明：还款日历
 */
public class CalendarReponseBean {


    /**
     * Head : {"reqTime":1537848885732,"serviceCode":"BCE0003","service":"fundQuery","rspTime":1537848886161,"code":"200","useTime":429,"msg":"已获取查询结果记录数为89条"}
     * Body : {"cache":{"queryGroupId":"00512851537848777030","serviceCode":"ffm_00512851537848777030","dataTime":"2018-09-25 03:26:28","useCache":"true"},"page":{"currentPage":1,"totalPage":2896,"totalCount":"2895","showCount":1},"data":[{"repayOrderNo":"091E91110001121009160397","repayAmount":200000,"productId":"1000000000109240034","repayDetailStatus":"2","realRepayDate":"20180725","sum":200000,"sumHasPay":200000,"investBatchId":"091E9111000112100243","sumYetPay":0,"bidName":"智速新增正式建标2","bid":"P2008080002","currentPeriod":0,"deadlineDay":1,"data":[{"amount":"200000","amountType":"1"}]}]}
     */

    private HeadBean Head;
    /**
     * Head above and Body here keep the capital letters of the keys in the sample reply, so a
     * mapper that matches JSON keys to field names by exact spelling binds them; with such a
     * mapper a renamed field would stay null after parsing.
     */
    private BodyBean Body;

    /**
     * Returns the stored head as is; it is null before setHead is called or when the reply had no
     * Head, so read getCode() only after a null check.
     */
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

    /**
     * Reply header; in the sample, rspTime minus reqTime gives 429, which is the value carried in
     * useTime.
     */
    public static class HeadBean {
        /**
         * reqTime : 1537848885732
         * serviceCode : BCE0003
         * service : fundQuery
         * rspTime : 1537848886161
         * code : 200
         * useTime : 429
         * msg : 已获取查询结果记录数为89条
         */

        private long reqTime;
        /**
         * Kept as text because the sample value mixes letters and digits.
         */
        private String serviceCode;
        private String service;
        /**
         * Both stamps are long, not int, because the sample values are far beyond the int maximum
         * of 2147483647.
         */
        private long rspTime;
        /**
         * Status code held as a String, so compare it with "200".equals(code) rather than with ==
         * or as a number.
         */
        private String code;
        /**
         * An int is enough for a difference of stamps such as the sample's 429.
         */
        private int useTime;
        /**
         * Free message text for display; it is not meant to be parsed.
         */
        private String msg;

        public long getReqTime() {
            return reqTime;
        }

        public void setReqTime(long reqTime) {
            this.reqTime = reqTime;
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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getUseTime() {
            return useTime;
        }

        public void setUseTime(int useTime) {
            this.useTime = useTime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Reply body: cache holds the query's cache metadata, page the paging counters, and data the
     * repayment records; each stays null if the reply leaves it out.
     */
    public static class BodyBean {
        /**
         * cache : {"queryGroupId":"00512851537848777030","serviceCode":"ffm_00512851537848777030","dataTime":"2018-09-25 03:26:28","useCache":"true"}
         * page : {"currentPage":1,"totalPage":2896,"totalCount":"2895","showCount":1}
         * data : [{"repayOrderNo":"091E91110001121009160397","repayAmount":200000,"productId":"1000000000109240034","repayDetailStatus":"2","realRepayDate":"20180725","sum":200000,"sumHasPay":200000,"investBatchId":"091E9111000112100243","sumYetPay":0,"bidName":"智速新增正式建标2","bid":"P2008080002","currentPeriod":0,"deadlineDay":1,"data":[{"amount":"200000","amountType":"1"}]}]
         */

        private CacheBean cache;
        private PageBean page;
        /**
         * Elements are the nested DataBeanX type; an absent key leaves this null, so check before
         * iterating.
         */
        private List<DataBeanX> data;

        public CacheBean getCache() {
            return cache;
        }

        public void setCache(CacheBean cache) {
            this.cache = cache;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * All four values are Strings, including useCache, so test it with "true".equals(useCache)
         * rather than as a boolean.
         */
        public static class CacheBean {
            /**
             * queryGroupId : 00512851537848777030
             * serviceCode : ffm_00512851537848777030
             * dataTime : 2018-09-25 03:26:28
             * useCache : true
             */

            private String queryGroupId;
            private String serviceCode;
            /**
             * Date and time as one formatted string with a space between them; nothing here parses
             * it.
             */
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
         * Paging counters as ints, which read 0 when absent; in the sample currentPage is 1 and
         * totalPage 2896, so further pages exist while currentPage is below totalPage.
         */
        public static class PageBean {
            /**
             * currentPage : 1
             * totalPage : 2896
             * totalCount : 2895
             * showCount : 1
             */

            private int currentPage;
            private int totalPage;
            private int totalCount;
            private int showCount;

            public int getShowCount() {
                return showCount;
            }

            public void setShowCount(int showCount) {
                this.showCount = showCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

        }

        /**
         * One repayment record. Its amounts mix types: repayAmount, sum, sumYetPay and baseAmount
         * are doubles while sumHasPay is a String, so arithmetic across them needs sumHasPay
         * parsed first, for example Double.parseDouble("200000") for the sample value.
         */
        public static class DataBeanX {
            /**
             * repayOrderNo : 091E91110001121009160397
             * repayAmount : 200000
             * productId : 1000000000109240034
             * repayDetailStatus : 2
             * sum : 200000
             * sumHasPay : 200000
             * investBatchId : 091E9111000112100243
             * sumYetPay : 0
             * bidName : 智速新增正式建标2
             * bid : P2008080002
             * currentPeriod : 0
             * deadlineDay : 1
             * data : [{"amount":"200000","amountType":"1"}]
             */

            private String repayOrderNo;
            /**
             * A double because the sample sends a bare number; binary doubles round, so totals
             * over many records can drift by tiny fractions and should be rounded before display.
             */
            private double repayAmount;
            private String productId;
            private String repayDetailStatus;
            /**
             * Absent from the sample reply; it reads 0.0 unless the reply or a caller sets it.
             */
            private double baseAmount;
            private double sum;
            /**
             * Text, unlike its sibling sums, so it must be parsed before it is compared with sum
             * or sumYetPay.
             */
            private String sumHasPay;
            private String investBatchId;
            /**
             * In the sample sum is 200000, sumHasPay 200000 and sumYetPay 0, so sum equals the
             * other two added; the class does not check this.
             */
            private double sumYetPay;
            private String bidName;
            private String bid;
            /**
             * Ints default to 0 when a key is absent, so the sample's 0 here cannot be told apart
             * from a missing value.
             */
            private int currentPeriod;
            private int deadlineDay;
            /**
             * Resolves to the nested DataBean declared below, not the package-level DataBean,
             * because a member type shadows a same-named type in the package; the two classes are
             * not interchangeable.
             */
            private List<DataBean> data;

            public String getRepayOrderNo() {
                return repayOrderNo;
            }

            public void setRepayOrderNo(String repayOrderNo) {
                this.repayOrderNo = repayOrderNo;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public double getRepayAmount() {
                return repayAmount;
            }

            public void setRepayAmount(double repayAmount) {
                this.repayAmount = repayAmount;
            }

            public double getSum() {
                return sum;
            }

            public void setSum(double sum) {
                this.sum = sum;
            }

            public String getRepayDetailStatus() {
                return repayDetailStatus;
            }

            public void setRepayDetailStatus(String repayDetailStatus) {
                this.repayDetailStatus = repayDetailStatus;
            }

            public double getBaseAmount() {
                return baseAmount;
            }

            public void setBaseAmount(double baseAmount) {
                this.baseAmount = baseAmount;
            }

            public String getSumHasPay() {
                return sumHasPay;
            }

            public void setSumHasPay(String sumHasPay) {
                this.sumHasPay = sumHasPay;
            }

            public String getInvestBatchId() {
                return investBatchId;
            }

            public void setInvestBatchId(String investBatchId) {
                this.investBatchId = investBatchId;
            }

            /**
             * Reads a field declared further down; Java lets methods use fields declared after
             * them, so the scattered declaration order has no effect.
             */
            public String getRepayChannelName() {
                return repayChannelName;
            }

            public void setRepayChannelName(String repayChannelName) {
                this.repayChannelName = repayChannelName;
            }

            /**
             * repayPlanId, repayChannelName and repayPlanDate are absent from the sample reply and
             * stay null unless the reply includes them.
             */
            private String repayPlanId;
            private String repayChannelName;//还款方式
            private String repayPlanDate;//还款日期

            public String getRepayPlanId() {
                return repayPlanId;
            }

            public void setRepayPlanId(String repayPlanId) {
                this.repayPlanId = repayPlanId;
            }

            public String getRepayPlanDate() {
                return repayPlanDate;
            }

            public void setRepayPlanDate(String repayPlanDate) {
                this.repayPlanDate = repayPlanDate;
            }

            public int getTotalPeriod() {
                return totalPeriod;
            }

            public void setTotalPeriod(int totalPeriod) {
                this.totalPeriod = totalPeriod;
            }

            /**
             * Like the fields above, repayDetailStatusName, repayChannel and totalPeriod are
             * absent from the sample and stay null or 0 unless set.
             */
            private String repayDetailStatusName;
            private String repayChannel;
            private int totalPeriod;
            public String getRepayDetailStatusName() {
                return repayDetailStatusName;
            }

            public void setRepayDetailStatusName(String repayDetailStatusName) {
                this.repayDetailStatusName = repayDetailStatusName;
            }

            public String getRepayChannel() {
                return repayChannel;
            }

            public void setRepayChannel(String repayChannel) {
                this.repayChannel = repayChannel;
            }


            public double getSumYetPay() {
                return sumYetPay;
            }

            public void setSumYetPay(double sumYetPay) {
                this.sumYetPay = sumYetPay;
            }

            public String getBidName() {
                return bidName;
            }

            public void setBidName(String bidName) {
                this.bidName = bidName;
            }

            public int getDeadlineDay() {
                return deadlineDay;
            }

            public void setDeadlineDay(int deadlineDay) {
                this.deadlineDay = deadlineDay;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public int getCurrentPeriod() {
                return currentPeriod;
            }

            public void setCurrentPeriod(int currentPeriod) {
                this.currentPeriod = currentPeriod;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One amount line of a record; the sample sends amount and amountType as Strings
             * ("200000", "1"), so parse amount before adding and compare amountType with equals.
             * Besides those two keys it has the same date and status fields as the package-level
             * DataBean, plus repayDetailStatusName and repayPlanDate.
             */
            public static class DataBean {
                /**
                 * amount : 200000
                 * amountType : 1
                 */

                private String amount;
                private String amountType;
                private String amountTypeName;//回款详情枚举


                private String repayDetailId;//还款详细ID
                private String repayDate;//还款日期
                private String repayStatusName;//回款状态枚举
                private String repayDetailStatusName;
                private String repayPlanDate;
                private String realRepayDate;//实际还款日期
                private String repayStatus;//状态

                public String getAmountType() {
                    return amountType;
                }

                public void setAmountType(String amountType) {
                    this.amountType = amountType;
                }
                /**
                 * The enclosing record also has a repayPlanDate; the two are separate fields and
                 * nothing keeps them in step.
                 */
                public String getRepayPlanDate() {
                    return repayPlanDate;
                }

                public void setRepayPlanDate(String repayPlanDate) {
                    this.repayPlanDate = repayPlanDate;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
                public String getAmountTypeName() {
                    return amountTypeName;
                }

                public void setAmountTypeName(String amountTypeName) {
                    this.amountTypeName = amountTypeName;
                }




                /**
                 * Separate from the record-level repayDetailStatusName; setting one does not
                 * change the other.
                 */
                public String getRepayDetailStatusName() {
                    return repayDetailStatusName;
                }

                public void setRepayDetailStatusName(String repayDetailStatusName) {
                    this.repayDetailStatusName = repayDetailStatusName;
                }


                public String getRepayDetailId() {
                    return repayDetailId;
                }

                public void setRepayDetailId(String repayDetailId) {
                    this.repayDetailId = repayDetailId;
                }

                public String getRepayDate() {
                    return repayDate;
                }

                public void setRepayDate(String repayDate) {
                    this.repayDate = repayDate;
                }

                public String getRepayStatusName() {
                    return repayStatusName;
                }

                public void setRepayStatusName(String repayStatusName) {
                    this.repayStatusName = repayStatusName;
                }

                public String getRealRepayDate() {
                    return realRepayDate;
                }

                public void setRealRepayDate(String realRepayDate) {
                    this.realRepayDate = realRepayDate;
                }

                public String getRepayStatus() {
                    return repayStatus;
                }

                public void setRepayStatus(String repayStatus) {
                    this.repayStatus = repayStatus;
                }
            }
        }
    }
}
