/*
 * Plain mutable carrier for the device, network, app and system details that
 * PostRequest.lodingReqHead gathers. Gson writes each field under its own snake_case name, so
 * renaming a field changes the JSON key that is produced.
 */
package com.solsalor.yunque.entity.transcode.request;

public class Requesthead {

    /**
     * Holds "API" followed by the SDK level, for example API30.
     */
    private String system_level;
    private String device_net;
    private String device_ops;
    private String resolution_wh;
    private String device_imei;
    /**
     * lodingReqHead always sets this to the empty string.
     */
    private String app_mac;
    private String device_ip;
    /**
     * Read from the com.solsalor.yunque.channel meta-data entry, so it is null when that entry is
     * missing.
     */
    private String app_channel;
    private String device_model;
    private String device_brand;
    /**
     * Filled from PhoneUtil.getVersionName by lodingReqHead.
     */
    private String app_version;
    private String app_uuid;
    /**
     * A primitive int, so it defaults to 0 and cannot be null, unlike the boxed device_type in
     * LogRequesthead; lodingReqHead sets it to 2.
     */
    private int device_type;

    public String getApp_channel() {
        return app_channel;
    }

    public String getApp_mac() {
        return app_mac;
    }

    public String getApp_uuid() {
        return app_uuid;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    public String getDevice_ip() {
        return device_ip;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_net() {
        return device_net;
    }

    public String getDevice_ops() {
        return device_ops;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getResolution_wh() {
        return resolution_wh;
    }

    public String getSystem_level() {
        return system_level;
    }

    public void setApp_channel(String app_channel) {
        this.app_channel = app_channel;
    }

    public void setApp_mac(String app_mac) {
        this.app_mac = app_mac;
    }

    public void setApp_uuid(String app_uuid) {
        this.app_uuid = app_uuid;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    public void setDevice_ip(String device_ip) {
        this.device_ip = device_ip;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_net(String device_net) {
        this.device_net = device_net;
    }

    public void setDevice_ops(String device_ops) {
        this.device_ops = device_ops;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setResolution_wh(String resolution_wh) {
        this.resolution_wh = resolution_wh;
    }

    public void setSystem_level(String system_level) {
        this.system_level = system_level;
    }

}
