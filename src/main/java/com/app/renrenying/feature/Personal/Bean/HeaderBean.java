/*
 * Holds two display strings, allrepay and todayrepay, with plain accessors; both stay null until
 * set, and nothing is parsed or formatted here.
 */
package com.app.renrenying.feature.Personal.Bean;

public class HeaderBean {
    private String allrepay;
    private String todayrepay;

    public String getAllrepay() {
        return allrepay;
    }

    public void setAllrepay(String allrepay) {
        this.allrepay = allrepay;
    }

    public String getTodayrepay() {
        return todayrepay;
    }

    public void setTodayrepay(String todayrepay) {
        this.todayrepay = todayrepay;
    }
}
