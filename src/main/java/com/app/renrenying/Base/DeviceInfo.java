package com.app.renrenying.Base;

/**
 * The phone's details that every request carries in Body.deviceInfo; RryLoadActivity reads them
 * once at start and keeps them in GlobalApp.
 */
public class DeviceInfo {
    private String imei;
    private String manufacturer;
    private String os;
    private String phoneType;
    private String network;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
