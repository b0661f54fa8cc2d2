/*
 * Gathers, in one ParamBean, the fields that profile updates, image uploads and card binding can
 * send, wrapped in the usual Head and a Body with DeviceInfo. A caller may fill only a few fields,
 * and any field left unset stays null, so one class serves several calls. All values are Strings
 * with no checks, and the bean keeps no state beyond what its setters were given.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;

/**
 * Request that changes the user's or the company card's details (modifyUserInfo, uploadUserImage,
 * bindCard4Element...).
 */
public class CompCardInfoBean {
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

    /**
     * Unlike some sibling requests, this body has no page or cache member, only deviceInfo and
     * param.
     */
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

        /**
         * The fields span identity, card, bank, region, address, image and nickname data. A
         * field's presence here does not mean that every request needs it.
         */
        public static class ParamBean {
            /**
             * Stored separately from identityType, and nothing here checks that the two agree.
             */
            private String identityNo;
            private String bindId;
            private String realName;
            private String accountCardType;
            /**
             * The full card number is kept as a String, so leading zeros and long digit runs
             * survive that a numeric type would lose or overflow.
             */
            private String cardNo;
            private String bankName;
            /**
             * Held next to bankName as its own field; setting one does not fill the other.
             */
            private String bankAbbreviation;
            /**
             * cardProp and accountCardType are separate Strings. Nothing here maps one to the
             * other or limits their values.
             */
            private String cardProp;
            private String identityType;
            /**
             * province, city and county form one group, and provinceName and cityName another. No
             * county name field exists, so the county is carried only by county.
             */
            private String province;
            private String city;
            private String county;
            private String provinceName;
            private String cityName;
            private String addr;
            private String bankLineCode;
            /**
             * Holds a path string, not the image bytes; this bean carries no file content.
             */
            private String openingPermitImagePath;
            /**
             * nickName shares the bean with the card data, so a profile change and a card change
             * can reuse this one type; unset fields stay null.
             */
            private String nickName;
            /**
             * Kept apart from openingPermitImagePath: one holds an identifier, the other a path,
             * and either may be set without the other.
             */
            private String imageId;

            public String getIdentityNo() {
                return identityNo;
            }

            public void setIdentityNo(String identityNo) {
                this.identityNo = identityNo;
            }

            public String getBindId() {
                return bindId;
            }

            public void setBindId(String bindId) {
                this.bindId = bindId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getAccountCardType() {
                return accountCardType;
            }

            public void setAccountCardType(String accountCardType) {
                this.accountCardType = accountCardType;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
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

            public String getCardProp() {
                return cardProp;
            }

            public void setCardProp(String cardProp) {
                this.cardProp = cardProp;
            }

            public String getIdentityType() {
                return identityType;
            }

            public void setIdentityType(String identityType) {
                this.identityType = identityType;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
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

            public String getBankLineCode() {
                return bankLineCode;
            }

            public void setBankLineCode(String bankLineCode) {
                this.bankLineCode = bankLineCode;
            }

            public String getOpeningPermitImagePath() {
                return openingPermitImagePath;
            }

            public void setOpeningPermitImagePath(String openingPermitImagePath) {
                this.openingPermitImagePath = openingPermitImagePath;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }
        }
    }
}
