/*
 * Holds twenty-nine independent String values, each with a plain getter and setter and no other
 * logic. Values go in only through the setters and come out only through the getters. Nothing is
 * derived, checked or shared between fields, so each pair can be changed on its own.
 */
package com.app.renrenying.Base;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs. Callers must handle null from any getter whose value has not been set.
 */
public class PathDictBean {
    /**
     * The three share fields have no inline note. Their getters and setters sit together after the
     * accessors for the last nine fields.
     */
    private String shareTitle;
    private String shareDesc;
    private String shareImgUrl;
    private String emergency;  //紧急借款
    private String income;  //我的收入
    private String bankLimit;   //银行限额
    /**
     * welfate and rookieWelfate are used as spelled. Under JavaBeans naming the property name
     * comes from the accessor, so renaming a getter or setter here changes the name seen by any
     * code that maps this bean by property name.
     */
    private String welfate;   //我的福利
    private String noticeList;   //平台公告
    private String invitationList;  //受邀列表
    private String rookieWelfate;    //新手福利
    /**
     * invite and invitationList are separate fields with separate accessors, so setting one never
     * touches the other.
     */
    private String invite;            //查询受邀授权
    private String noticeDetail;      //公告详情
    private String personalDetail;    //个人和工作详情
    private String busDetail;      //商家详情
    private String auth;            //认证
    /**
     * safe and security are two distinct fields. A value stored through setSafe is not visible
     * through getSecurity, and the reverse also holds.
     */
    private String safe;        //安全（修改密码等）
    private String productDetail;       //投资详情
    private String help;        //帮助中心
    private String coopOrg;        //合作机构
    private String about;        //关于我们
    private String security;     //安全
    private String platform;//科学资金保障平台
    private String disclosure;//信息披露
    private String myMessage;//我的消息
    private String myproperty;//我的资产
    private String indexCoupon;//投资加息券
    /**
     * emergencyGet is independent of emergency, and each has its own getter and setter.
     */
    private String emergencyGet;//紧急借款活动
    private String inviteFriend;//邀请好友有奖
    private String qrCode;//二维码


    /**
     * Accessors for the last nine fields come first, in field order, ahead of the rest. Method
     * order has no effect on behaviour.
     */
    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDisclosure() {
        return disclosure;
    }

    public void setDisclosure(String disclosure) {
        this.disclosure = disclosure;
    }

    public String getMyMessage() {
        return myMessage;
    }

    public void setMyMessage(String myMessage) {
        this.myMessage = myMessage;
    }

    /**
     * The lowercase p in getMyproperty and setMyproperty gives the bean property the name
     * myproperty, which matches the field.
     */
    public String getMyproperty() {
        return myproperty;
    }

    public void setMyproperty(String myproperty) {
        this.myproperty = myproperty;
    }

    public String getIndexCoupon() {
        return indexCoupon;
    }

    public void setIndexCoupon(String indexCoupon) {
        this.indexCoupon = indexCoupon;
    }

    public String getEmergencyGet() {
        return emergencyGet;
    }

    public void setEmergencyGet(String emergencyGet) {
        this.emergencyGet = emergencyGet;
    }

    public String getInviteFriend() {
        return inviteFriend;
    }

    public void setInviteFriend(String inviteFriend) {
        this.inviteFriend = inviteFriend;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Each setter stores the given reference as is, null included, with no trimming or validation.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getBankLimit() {
        return bankLimit;
    }

    public void setBankLimit(String bankLimit) {
        this.bankLimit = bankLimit;
    }

    public String getWelfate() {
        return welfate;
    }

    public void setWelfate(String welfate) {
        this.welfate = welfate;
    }

    public String getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(String noticeList) {
        this.noticeList = noticeList;
    }

    public String getInvitationList() {
        return invitationList;
    }

    public void setInvitationList(String invitationList) {
        this.invitationList = invitationList;
    }

    public String getRookieWelfate() {
        return rookieWelfate;
    }

    public void setRookieWelfate(String rookieWelfate) {
        this.rookieWelfate = rookieWelfate;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getNoticeDetail() {
        return noticeDetail;
    }

    public void setNoticeDetail(String noticeDetail) {
        this.noticeDetail = noticeDetail;
    }

    public String getPersonalDetail() {
        return personalDetail;
    }

    public void setPersonalDetail(String personalDetail) {
        this.personalDetail = personalDetail;
    }

    public String getBusDetail() {
        return busDetail;
    }

    public void setBusDetail(String busDetail) {
        this.busDetail = busDetail;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getSafe() {
        return safe;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getCoopOrg() {
        return coopOrg;
    }

    public void setCoopOrg(String coopOrg) {
        this.coopOrg = coopOrg;
    }

    /**
     * This is the last accessor pair. Like every other field, about has no default and returns
     * null until setAbout is called.
     */
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
