/*
 * Carries the current and total period numbers of one period, as two ints, for a header row on the
 * repayment detail screen.
 */
package com.app.renrenying.feature.Personal.Bean;

/**
 * Header of one period on the repayment detail screen.
 */
public class RepayDetailHeadBean {
    /**
     * Both fields read 0 on a new instance until their setters run.
     */
    private int currentPeriod;
    private int totalPeriod;

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public int getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(int totalPeriod) {
        this.totalPeriod = totalPeriod;
    }
}
