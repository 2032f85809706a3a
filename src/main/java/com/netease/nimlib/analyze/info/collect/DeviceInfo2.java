/*
 * Holds device details such as brand, model, IMEI, disk and memory size, OS name and version, ROM,
 * language and time zone. It serializes them either to a JSONObject with snake_case keys or to a
 * debug string. Values come only from the package-private constructor, and the class has no
 * setters to change them later.
 */
package com.netease.nimlib.analyze.info.collect;

import com.netease.nimlib.analyze.info.JsonInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录设备信息
 */
public final class DeviceInfo2 implements JsonInfo {
    /**
     * 厂商
     */
    private String brand;

    /**
     * 型号
     */
    private String model;

    /**
     * imei
     */
    private String imei;

    /**
     * mac地址
     */
    private String mac;

    /**
     * 硬盘大小
     */
    private long diskSize;

    /**
     * 内存大小
     */
    private long memorySize;

    /**
     * 操作系统
     */
    private String systemName;

    /**
     * 操作系统版本
     */
    private String systemVersion;

    /**
     * rom版本
     */
    private String rom;

    /**
     * 语言
     */
    private String language;

    /**
     * 时区
     */
    private String timeZone;

    /**
     * Takes the system version as an int and stores it as text. The sizes stay long, so their
     * units are whatever the caller passes.
     */
    DeviceInfo2(String brand, String model, String imei, long diskSize, long memorySize, String systemName, int systemVersion, String rom, String language, String timeZone) {
        this.brand = brand;
        this.model = model;
        this.imei = imei;
        this.diskSize = diskSize;
        this.memorySize = memorySize;
        this.systemName = systemName;
        this.rom = rom;
        // String.valueOf turns, for example, 29 into "29", so the JSON carries system_version as a
        // string rather than a number.
        this.systemVersion = String.valueOf(systemVersion);
        this.language = language;
        this.timeZone  =timeZone;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // diskSize and memorySize go in as JSON numbers. On JSONException the error is only
        // printed and the partly filled object is returned. A null string field is left out,
        // because put removes a key mapped to null.
        try {
            // brand
            json.put("brand", brand);
            // model
            json.put("model", model);
            // imei
            json.put("imei", imei);
            // disk size
            json.put("disk_size", diskSize);
            // memory size
            json.put("memory_size", memorySize);
            // system name
            json.put("system_name", systemName);
            // system version
            json.put("system_version", systemVersion);
            // rom
            json.put("rom", rom);
            // language
            json.put("language", language);
            // time zone
            json.put("timezone", timeZone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public final String toString() {
        // Labels the output DeviceInfo rather than with the class name, and quotes each string
        // field.
        return "DeviceInfo{" +
                "brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", imei='" + imei + '\'' +
                ", mac='" + mac + '\'' +
                ", diskSize=" + diskSize +
                ", memorySize=" + memorySize +
                ", systemName='" + systemName + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", rom='" + rom + '\'' +
                ", language='" + language + '\'' +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }
}
