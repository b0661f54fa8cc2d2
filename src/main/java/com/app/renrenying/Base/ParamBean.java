/*
 * Plain data holder for server paths, file and asset paths, token key names and a cookie domain.
 * Every field has a matching getter and setter, and there is no other logic.
 */
package com.app.renrenying.Base;

public class ParamBean  {


    private String BASEPATH;
    private String tokenSid;
    private String DATASERVER;
    private String pluginsPath;
    private String staticFilePath;
    private String filePath;
    private String tokenPid;
    private String cssPath;
    private String set_cookie_domain;
    private String unionUploadFilePath;
    private String jsPath;
    private String imagesPath;
    private String QUERYSERVER;
    private String APIPATH;
    private String dynamicFilePath;
    private String downLoadServerPath;

    /**
     * The getters return null until the matching setter has run, since no field is initialised.
     */
    public String getBASEPATH() {
        return BASEPATH;
    }

    public void setBASEPATH(String BASEPATH) {
        this.BASEPATH = BASEPATH;
    }

    public String getTokenSid() {
        return tokenSid;
    }

    public void setTokenSid(String tokenSid) {
        this.tokenSid = tokenSid;
    }

    public String getDATASERVER() {
        return DATASERVER;
    }

    public void setDATASERVER(String DATASERVER) {
        this.DATASERVER = DATASERVER;
    }

    public String getPluginsPath() {
        return pluginsPath;
    }

    public void setPluginsPath(String pluginsPath) {
        this.pluginsPath = pluginsPath;
    }

    public String getStaticFilePath() {
        return staticFilePath;
    }

    public void setStaticFilePath(String staticFilePath) {
        this.staticFilePath = staticFilePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTokenPid() {
        return tokenPid;
    }

    public void setTokenPid(String tokenPid) {
        this.tokenPid = tokenPid;
    }

    public String getCssPath() {
        return cssPath;
    }

    public void setCssPath(String cssPath) {
        this.cssPath = cssPath;
    }

    public String getSet_cookie_domain() {
        return set_cookie_domain;
    }

    public void setSet_cookie_domain(String set_cookie_domain) {
        this.set_cookie_domain = set_cookie_domain;
    }

    public String getUnionUploadFilePath() {
        return unionUploadFilePath;
    }

    public void setUnionUploadFilePath(String unionUploadFilePath) {
        this.unionUploadFilePath = unionUploadFilePath;
    }

    public String getJsPath() {
        return jsPath;
    }

    public void setJsPath(String jsPath) {
        this.jsPath = jsPath;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public String getQUERYSERVER() {
        return QUERYSERVER;
    }

    public void setQUERYSERVER(String QUERYSERVER) {
        this.QUERYSERVER = QUERYSERVER;
    }

    public String getAPIPATH() {
        return APIPATH;
    }

    public void setAPIPATH(String APIPATH) {
        this.APIPATH = APIPATH;
    }

    public String getDynamicFilePath() {
        return dynamicFilePath;
    }

    public void setDynamicFilePath(String dynamicFilePath) {
        this.dynamicFilePath = dynamicFilePath;
    }

    public String getDownLoadServerPath() {
        return downLoadServerPath;
    }

    public void setDownLoadServerPath(String downLoadServerPath) {
        this.downLoadServerPath = downLoadServerPath;
    }
}
