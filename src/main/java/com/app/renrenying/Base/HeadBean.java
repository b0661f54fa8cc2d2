package com.app.renrenying.Base;

/**
 * The Head of every request and reply: the service and serviceCode that the server dispatches on,
 * the pid and sid of the logged-in user and the interface version; the reply carries code
 * ("0000" on success) and msg.
 */
public class HeadBean {
    private String service;
    private String serviceCode;
    private String pid;
    private String sid;
    private String version;
    private String code;
    private String msg;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
