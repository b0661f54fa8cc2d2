/*
 * Stand-alone amount line of a repayment: amount and type codes plus detail id, dates and status,
 * all Strings with plain accessors and no logic. It has the same fields as the nested DataBean
 * inside CalendarReponseBean, which adds repayDetailStatusName and repayPlanDate. The two are
 * distinct types, and inside that class the simple name DataBean refers to the nested one.
 */
package com.app.renrenying.feature.Personal.Bean;

public  class DataBean{
    /**
     * amount : 1076.3
     * amountType : 1
     */

    private String amount;
    /**
     * Both amount and amountType are text even when numeric, as the sample's 1076.3 shows; parse
     * amount before arithmetic and compare amountType with equals.
     */
    private String amountType;
    private String amountTypeName;//回款详情枚举
    private String repayDetailId;//还款详细ID
    private String repayDate;//还款时间
    private String repayStatusName;//回款状态枚举
    private String realRepayDate;//实际还款时间
    private String repayStatus;//状态

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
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
