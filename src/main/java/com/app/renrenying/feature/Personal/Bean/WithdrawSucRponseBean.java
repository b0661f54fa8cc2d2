/*
 * Holds a withdrawal query reply in the same Head and Body shape as the calendar reply. Head
 * carries the service name, a status code, a message and timings; Body carries a cache block and a
 * list of order records. Each record lists ids, account types, trade codes, an amount, several
 * timestamps as text and a numeric payStatus. Every method only reads or writes one field and
 * nothing is created on access, so absent parts stay null or zero. The nested HeadBean is its own
 * type, separate from both CalendarReponseBean's and the Base one.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

public class WithdrawSucRponseBean {


    /**
     * Head : {"reqTime":1535024825426,"serviceCode":"YZH0003","service":"withdrawQuery","rspTime":1535024825845,"code":"200","useTime":419,"msg":"操作成功"}
     * Body : {"cache":{"queryGroupId":"02557691535024635147","serviceCode":"ffm_02557691535024635147","dataTime":"2018-08-23 19:47:15","useCache":"true"},"data":[{"bizCustId":"82E1FB6F0104083BE0ED0ED486D91A6D","backUrl":"/withdrawal/backUrlWithdrawal","ordErexpireDatetime":"20180824194636","outAccountType":"CUST_SAVING_POT","inBizCustId":"82E1FB6F0104083BE0ED0ED486D91A6D","outBizCustId":"82E1FB6F0104083BE0ED0ED486D91A6D","successTime":"20180823194721","inCustId":"2137242431","custId":"2137242431","tradeType":20001,"bizOrderNo":"ZT1808231947112911","outCustId":"2137242431","summary":"提现","goodsNo":"YZH1808231946362147","amount":50000,"orderNo":"091E9111000110064698","tradeCode":"20001","bizGoodsNo":"YZH1808231946362148","frontUrl":"http://192.168.21.35:8712 8/bindCardApply","extendInfo":"","tradeCodeName":"银掌柜普通提现","createTime":"20180823194710","splitFeeFlag":"","oldOrderNo":"","payStatus":1,"inAccountType":"CUST_POT"}]}
     */

    private HeadBean Head;
    /**
     * Capitalised like the "Head" and "Body" keys of the sample, so a mapper that matches names
     * exactly binds them.
     */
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

    /**
     * In the sample, rspTime minus reqTime is 419, the value carried in useTime; both stamps need
     * long because they exceed the int range.
     */
    public static class HeadBean {
        /**
         * reqTime : 1535024825426
         * serviceCode : YZH0003
         * service : withdrawQuery
         * rspTime : 1535024825845
         * code : 200
         * useTime : 419
         * msg : 操作成功
         */

        private long reqTime;
        private String serviceCode;
        private String service;
        private long rspTime;
        /**
         * Text, so compare it with "200".equals(code), not ==.
         */
        private String code;
        private int useTime;
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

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
     * Unlike the calendar reply there is no paging block here, only cache and data.
     */
    public static class BodyBean {
        /**
         * cache : {"queryGroupId":"02557691535024635147","serviceCode":"ffm_02557691535024635147","dataTime":"2018-08-23 19:47:15","useCache":"true"}
         * data : [{"bizCustId":"82E1FB6F0104083BE0ED0ED486D91A6D","backUrl":"/withdrawal/backUrlWithdrawal","ordErexpireDatetime":"20180824194636","outAccountType":"CUST_SAVING_POT","inBizCustId":"82E1FB6F0104083BE0ED0ED486D91A6D","outBizCustId":"82E1FB6F0104083BE0ED0ED486D91A6D","successTime":"20180823194721","inCustId":"2137242431","custId":"2137242431","tradeType":20001,"bizOrderNo":"ZT1808231947112911","outCustId":"2137242431","summary":"提现","goodsNo":"YZH1808231946362147","amount":50000,"orderNo":"091E9111000110064698","tradeCode":"20001","bizGoodsNo":"YZH1808231946362148","frontUrl":"http://192.168.21.35:8712 8/bindCardApply","extendInfo":"","tradeCodeName":"银掌柜普通提现","createTime":"20180823194710","splitFeeFlag":"","oldOrderNo":"","payStatus":1,"inAccountType":"CUST_POT"}]
         */

        private CacheBean cache;
        /**
         * Stays null when the reply has no data key, so check before iterating.
         */
        private List<DataBean> data;

        public CacheBean getCache() {
            return cache;
        }

        public void setCache(CacheBean cache) {
            this.cache = cache;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Same shape as the calendar reply's cache block but a separate type; useCache is text, so
         * test it with "true".equals(useCache).
         */
        public static class CacheBean {
            /**
             * queryGroupId : 02557691535024635147
             * serviceCode : ffm_02557691535024635147
             * dataTime : 2018-08-23 19:47:15
             * useCache : true
             */

            private String queryGroupId;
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
         * One withdrawal order. Only tradeType and payStatus are ints and amount is a double; the
         * rest are Strings. In the sample tradeCode carries the same digits as tradeType, 20001,
         * but as text, so compare each in its own type.
         */
        public static class DataBean {
            /**
             * bizCustId : 82E1FB6F0104083BE0ED0ED486D91A6D
             * backUrl : /withdrawal/backUrlWithdrawal
             * ordErexpireDatetime : 20180824194636
             * outAccountType : CUST_SAVING_POT
             * inBizCustId : 82E1FB6F0104083BE0ED0ED486D91A6D
             * outBizCustId : 82E1FB6F0104083BE0ED0ED486D91A6D
             * successTime : 20180823194721
             * inCustId : 2137242431
             * custId : 2137242431
             * tradeType : 20001
             * bizOrderNo : ZT1808231947112911
             * outCustId : 2137242431
             * summary : 提现
             * goodsNo : YZH1808231946362147
             * amount : 50000
             * orderNo : 091E9111000110064698
             * tradeCode : 20001
             * bizGoodsNo : YZH1808231946362148
             * frontUrl : http://192.168.21.35:8712 8/bindCardApply
             * extendInfo :
             * tradeCodeName : 银掌柜普通提现
             * createTime : 20180823194710
             * splitFeeFlag :
             * oldOrderNo :
             * payStatus : 1
             * inAccountType : CUST_POT
             */

            private String bizCustId;
            /**
             * A path with no scheme or host, unlike frontUrl; it is stored as received.
             */
            private String backUrl;
            /**
             * A 14-digit string with no separators in the sample, like successTime and createTime;
             * these are compared or parsed as text, not as numbers.
             */
            private String ordErexpireDatetime;
            /**
             * Upper-case constant text, like inAccountType; compare with equals.
             */
            private String outAccountType;
            /**
             * In the sample bizCustId, inBizCustId and outBizCustId hold the same value, but they
             * are separate fields and each must be read on its own.
             */
            private String inBizCustId;
            private String outBizCustId;
            private String successTime;
            /**
             * inCustId, custId and outCustId also match in the sample and are independent fields.
             */
            private String inCustId;
            private String custId;
            /**
             * An int, so 0 stands in for an absent key.
             */
            private int tradeType;
            private String bizOrderNo;
            private String outCustId;
            private String summary;
            private String goodsNo;
            /**
             * Bound as a double from the sample's bare number 50000; round before showing totals
             * of several orders.
             */
            private double amount;
            private String orderNo;
            private String tradeCode;
            private String bizGoodsNo;
            /**
             * A full address including the scheme, kept as received and not checked or resolved
             * here.
             */
            private String frontUrl;
            /**
             * An empty string in the sample, like splitFeeFlag and oldOrderNo; code reading these
             * must handle both an empty string and null from an absent key.
             */
            private String extendInfo;
            private String tradeCodeName;
            private String createTime;
            private String splitFeeFlag;
            private String oldOrderNo;
            /**
             * An int that is 1 in the sample; an absent key reads 0, which cannot be told apart
             * from a real 0.
             */
            private int payStatus;
            private String inAccountType;

            public String getBizCustId() {
                return bizCustId;
            }

            public void setBizCustId(String bizCustId) {
                this.bizCustId = bizCustId;
            }

            public String getBackUrl() {
                return backUrl;
            }

            public void setBackUrl(String backUrl) {
                this.backUrl = backUrl;
            }

            public String getOrdErexpireDatetime() {
                return ordErexpireDatetime;
            }

            public void setOrdErexpireDatetime(String ordErexpireDatetime) {
                this.ordErexpireDatetime = ordErexpireDatetime;
            }

            public String getOutAccountType() {
                return outAccountType;
            }

            public void setOutAccountType(String outAccountType) {
                this.outAccountType = outAccountType;
            }

            public String getInBizCustId() {
                return inBizCustId;
            }

            public void setInBizCustId(String inBizCustId) {
                this.inBizCustId = inBizCustId;
            }

            public String getOutBizCustId() {
                return outBizCustId;
            }

            public void setOutBizCustId(String outBizCustId) {
                this.outBizCustId = outBizCustId;
            }

            public String getSuccessTime() {
                return successTime;
            }

            public void setSuccessTime(String successTime) {
                this.successTime = successTime;
            }

            public String getInCustId() {
                return inCustId;
            }

            public void setInCustId(String inCustId) {
                this.inCustId = inCustId;
            }

            public String getCustId() {
                return custId;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public String getBizOrderNo() {
                return bizOrderNo;
            }

            public void setBizOrderNo(String bizOrderNo) {
                this.bizOrderNo = bizOrderNo;
            }

            public String getOutCustId() {
                return outCustId;
            }

            public void setOutCustId(String outCustId) {
                this.outCustId = outCustId;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getTradeCode() {
                return tradeCode;
            }

            public void setTradeCode(String tradeCode) {
                this.tradeCode = tradeCode;
            }

            public String getBizGoodsNo() {
                return bizGoodsNo;
            }

            public void setBizGoodsNo(String bizGoodsNo) {
                this.bizGoodsNo = bizGoodsNo;
            }

            public String getFrontUrl() {
                return frontUrl;
            }

            public void setFrontUrl(String frontUrl) {
                this.frontUrl = frontUrl;
            }

            public String getExtendInfo() {
                return extendInfo;
            }

            public void setExtendInfo(String extendInfo) {
                this.extendInfo = extendInfo;
            }

            public String getTradeCodeName() {
                return tradeCodeName;
            }

            public void setTradeCodeName(String tradeCodeName) {
                this.tradeCodeName = tradeCodeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSplitFeeFlag() {
                return splitFeeFlag;
            }

            public void setSplitFeeFlag(String splitFeeFlag) {
                this.splitFeeFlag = splitFeeFlag;
            }

            public String getOldOrderNo() {
                return oldOrderNo;
            }

            public void setOldOrderNo(String oldOrderNo) {
                this.oldOrderNo = oldOrderNo;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getInAccountType() {
                return inAccountType;
            }

            public void setInAccountType(String inAccountType) {
                this.inAccountType = inAccountType;
            }
        }
    }
}
