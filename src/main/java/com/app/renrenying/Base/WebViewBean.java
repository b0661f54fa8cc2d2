/*
 * A plain holder of four values for the about page: the current version, the newer version, its
 * change log and whether an update exists.
 */
package com.app.renrenying.Base;

/**
 * Version details that the about page of the WebView reads as JSON.
 */
public class WebViewBean {
    private String version;
    private String updateVersion;
    private String updateLog;
    /**
     * The getter is named isupdate(), not isIsupdate(). A field-based mapper such as Gson writes
     * the key as isupdate. The value is false until set.
     */
    private boolean isupdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public boolean isupdate() {
        return isupdate;
    }

    public void setIsupdate(boolean isupdate) {
        this.isupdate = isupdate;
    }
}
