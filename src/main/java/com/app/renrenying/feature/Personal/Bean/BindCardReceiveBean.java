/*
 * One reply type shared by several card calls. It holds a Head and a Body, and the Body holds a
 * list of DataBean entries. Each entry carries the binding, the bank, the card numbers, the
 * limits, the order numbers, the holder's details, the place, the pay way and a select flag. Every
 * value except select is a String, so numbers and flags arrive as text for callers to parse. Only
 * DataBean implements Serializable, so a single entry, not the whole reply, goes into an Intent.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.HeadBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply on the bound cards (getMyBindCardList, getMyRechargeBindCardList, getMyBindCardDetail,
 * apiAuthPayApply).
 */
public class BindCardReceiveBean {
    /**
     * Head is kept here, so callers can read the reply's header from this object.
     */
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
         * Stays null if the reply has no list; AccountBankAdapter then shows zero rows.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Handed on to the withdraw screen in an Intent, hence Serializable.
         */
        public static class DataBean implements Serializable {
            /**
             * Every field is a String or a Boolean, and both are Serializable, so the whole entry
             * can be written into an Intent.
             */
            private String bindId;
            private String bankName;
            private String bankAbbreviation;
            private String bankLineCode;
            /**
             * Card numbers are kept as text. A 19-digit number such as 9999999999999999999 is
             * above Long.MAX_VALUE, and text also keeps any leading zeros.
             */
            private String cardNo;
            private String shortCardNo;
            private String cardType;
            private String imagePath;
            /**
             * The flags come as text rather than boolean. Compare them with equals, since == on
             * Strings compares references.
             */
            private String isBindCard;
            private String isBindCardDes;
            private String isAuthPay;
            /**
             * Limits are text, so parse them before comparing: as text "9" sorts after "10".
             */
            private String oneLimit;
            private String dailyLimit;
            private String oneLimitWithdraw;
            private String dailyLimitWithdraw;
            private String ordId;
            private String orderNo;
            private String realName;
            /**
             * The holder's name, identity number and phone travel with the entry each time it is
             * put into an Intent.
             */
            private String identityNo;
            private String phone;
            /**
             * Each code field has a matching ...Name field beside it (accountCardType, province,
             * city, payWayType). Setting one does not update the other.
             */
            private String accountCardType;
            private String accountCardTypeName;
            private String province;
            private String provinceName;
            private String city;
            private String cityName;
            private String addr;
            private String openingPermitImagePath;
            private String payWayType;
            private String payWayName;
            /**
             * A boxed Boolean can be null as well as true or false, and unboxing null to boolean
             * throws NullPointerException. This differs from the primitive selected flag in
             * BankLineNumberReceiveBean, which starts as false.
             */
            private Boolean select;

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAbbreviation() {
                return bankAbbreviation;
            }

            public void setBankAbbreviation(String bankAbbreviation) {
                this.bankAbbreviation = bankAbbreviation;
            }

            public String getBankLineCode() {
                return bankLineCode;
            }

            public void setBankLineCode(String bankLineCode) {
                this.bankLineCode = bankLineCode;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getShortCardNo() {
                return shortCardNo;
            }

            public void setShortCardNo(String shortCardNo) {
                this.shortCardNo = shortCardNo;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getIsBindCard() {
                return isBindCard;
            }

            public void setIsBindCard(String isBindCard) {
                this.isBindCard = isBindCard;
            }

            public String getIsBindCardDes() {
                return isBindCardDes;
            }

            public void setIsBindCardDes(String isBindCardDes) {
                this.isBindCardDes = isBindCardDes;
            }

            public String getIsAuthPay() {
                return isAuthPay;
            }

            public void setIsAuthPay(String isAuthPay) {
                this.isAuthPay = isAuthPay;
            }

            public String getOneLimit() {
                return oneLimit;
            }

            public void setOneLimit(String oneLimit) {
                this.oneLimit = oneLimit;
            }

            public String getDailyLimit() {
                return dailyLimit;
            }

            public void setDailyLimit(String dailyLimit) {
                this.dailyLimit = dailyLimit;
            }

            public String getOneLimitWithdraw() {
                return oneLimitWithdraw;
            }

            public void setOneLimitWithdraw(String oneLimitWithdraw) {
                this.oneLimitWithdraw = oneLimitWithdraw;
            }

            public String getDailyLimitWithdraw() {
                return dailyLimitWithdraw;
            }

            public void setDailyLimitWithdraw(String dailyLimitWithdraw) {
                this.dailyLimitWithdraw = dailyLimitWithdraw;
            }

            public String getOrdId() {
                return ordId;
            }

            public void setOrdId(String ordId) {
                this.ordId = ordId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getIdentityNo() {
                return identityNo;
            }

            public void setIdentityNo(String identityNo) {
                this.identityNo = identityNo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAccountCardType() {
                return accountCardType;
            }

            public void setAccountCardType(String accountCardType) {
                this.accountCardType = accountCardType;
            }

            public String getAccountCardTypeName() {
                return accountCardTypeName;
            }

            public void setAccountCardTypeName(String accountCardTypeName) {
                this.accountCardTypeName = accountCardTypeName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getOpeningPermitImagePath() {
                return openingPermitImagePath;
            }

            public void setOpeningPermitImagePath(String openingPermitImagePath) {
                this.openingPermitImagePath = openingPermitImagePath;
            }

            public String getPayWayType() {
                return payWayType;
            }

            public void setPayWayType(String payWayType) {
                this.payWayType = payWayType;
            }

            public String getPayWayName() {
                return payWayName;
            }

            public void setPayWayName(String payWayName) {
                this.payWayName = payWayName;
            }

            /**
             * Returns the stored value as is, null included.
             */
            public Boolean getSelect() {
                return select;
            }

            public void setSelect(Boolean select) {
                this.select = select;
            }
        }
    }
}
