/*
 * Records a saved device as its MAC, display name, DeviceType and a package counter; equality and
 * hashing use the MAC alone.
 */
package com.solsalor.bluetooth.data;

/**
 * Describe ：保存的蓝牙设备
 */
public class DeviceSaveInfo {

    private String mac;
    private String deviceName;
    private DeviceType type;
    private long packageId;

    public DeviceSaveInfo() {}

    public DeviceSaveInfo(String mac, DeviceType type) {
        this.mac = mac;
        this.type = type;
    }

    /**
     * Pre-increments and returns the new value, so a fresh record's first call returns 1.
     */
    public long addPackageId() {
        return ++packageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSaveInfo)) {
            return false;
        }

        DeviceSaveInfo that = (DeviceSaveInfo) obj;
        // A null MAC never equals another instance, though hashCode maps it to 0; only the same
        // reference matches.
        return this.mac == null ? false : this.mac.equals(that.mac);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public long getPackageId() {
        return packageId;
    }

    public DeviceType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return mac == null ? 0 : mac.hashCode();
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

}
