/*
 * Holds one listed Bluetooth device, identified solely by its MAC, with a name, an optional
 * platform device, error text and a connection state. getState reports 3 when the stored state is
 * back at 0 after ever having been non-zero, which the list adapter renders as the retry case.
 */
package com.solsalor.bluetooth.data;

import android.bluetooth.BluetoothDevice;

/**
 * Describe ：蓝牙设备数据
 */
public class DeviceInfo {

    private BluetoothDevice bluetoothDevice;
    private String mac;
    private String name;
    private String errorMessage;

    private int state;
    private boolean reConnect;

    public DeviceInfo(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    public DeviceInfo(String mac, String name, int state) {
        this.mac = mac;
        this.name = name;
        this.state = state;
        // Starting in a non-zero state counts as a previous attempt, so a later setState(0) reads
        // back as 3.
        reConnect = state != 0;
    }

    public DeviceInfo(BluetoothDevice bluetoothDevice) {
        this(bluetoothDevice.getAddress(), bluetoothDevice.getName());
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * Compares MAC only, so mac must be non-null on this object; name, state and error text are
     * ignored, as in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }

        DeviceInfo deviceInfo = (DeviceInfo) obj;
        return mac.equals(deviceInfo.mac);
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state != 0 ? state : (reConnect ? 3 : 0);
    }

    @Override
    public int hashCode() {
        return mac.hashCode();
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
        // The flag latches: once set by any non-zero state it is never cleared, e.g. setState(1)
        // then setState(0) makes getState return 3.
        reConnect = reConnect || state != 0;
    }

}
