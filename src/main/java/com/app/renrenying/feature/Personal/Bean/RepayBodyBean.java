/*
 * Child row for a repayment detail list: one amount line with its type, status, date and period
 * counters, with getItemType fixed at 1. Unlike the amount lines in DataBean, amount is a double
 * here, so the sample's 10 can be summed directly, while the type and status codes stay Strings.
 * In the sample, amountType 1 comes with a Chinese amountTypeName label and repayDetailStatus 1
 * with a repayDetailStatusName label.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RepayBodyBean implements MultiItemEntity  {
    /**
     * amountType : 1
     * amount : 10
     * totalPeriod : 1
     * repayDetailStatusName : 待确认
     * amountTypeName : 本金
     * repayDate : 20180815
     * repayDetailStatus : 1
     * currentPeriod : 1
     */

    private String amountType;
    private double amount;
    /**
     * totalPeriod and currentPeriod are ints that read 0 when absent; both are 1 in the sample.
     */
    private int totalPeriod;
    private String repayDetailStatusName;
    private String amountTypeName;
    private String repayDate;
    private String repayDetailStatus;
    private int currentPeriod;

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(int totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public String getRepayDetailStatusName() {
        return repayDetailStatusName;
    }

    public void setRepayDetailStatusName(String repayDetailStatusName) {
        this.repayDetailStatusName = repayDetailStatusName;
    }

    public String getAmountTypeName() {
        return amountTypeName;
    }

    public void setAmountTypeName(String amountTypeName) {
        this.amountTypeName = amountTypeName;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getRepayDetailStatus() {
        return repayDetailStatus;
    }

    public void setRepayDetailStatus(String repayDetailStatus) {
        this.repayDetailStatus = repayDetailStatus;
    }
    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    /**
     * Type 1 differs from Level1Item's 0, so a multi-type adapter can give these rows their own
     * layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
