/*
 * Holds six string settings in a mutable bean with a no-argument constructor and a plain getter
 * and setter for each. Nothing is validated, copied or derived, so every value is null until its
 * setter runs, and each set replaces the previous value.
 */
package com.app.renrenying.feature.Home.Bean;

public class BaseHttpBean {
    public BaseHttpBean() {
    }

    /**
     * All six fields share one declaration and have no defaults, so reading any of them before its
     * setter runs gives null.
     */
    private String BASEPATH, APIPATH, DATASERVER, QUERYSERVER, tokenPid, tokenSid;

    public String getBASEPATH() {
        return BASEPATH;
    }

    public void setBASEPATH(String BASEPATH) {
        this.BASEPATH = BASEPATH;
    }

    public String getAPIPATH() {
        return APIPATH;
    }

    public void setAPIPATH(String APIPATH) {
        this.APIPATH = APIPATH;
    }

    public String getDATASERVER() {
        return DATASERVER;
    }

    public void setDATASERVER(String DATASERVER) {
        this.DATASERVER = DATASERVER;
    }

    public String getQUERYSERVER() {
        return QUERYSERVER;
    }

    public void setQUERYSERVER(String QUERYSERVER) {
        this.QUERYSERVER = QUERYSERVER;
    }

    public String getTokenPid() {
        return tokenPid;
    }

    public void setTokenPid(String tokenPid) {
        this.tokenPid = tokenPid;
    }

    public String getTokenSid() {
        return tokenSid;
    }

    public void setTokenSid(String tokenSid) {
        this.tokenSid = tokenSid;
    }
}
