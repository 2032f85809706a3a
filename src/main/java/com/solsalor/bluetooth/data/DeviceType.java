/*
 * Describes one supported Bluetooth device type: its type ID, names and code, the service,
 * characteristic and descriptor UUID strings for the notify and write sides, and a hex test
 * command with its expected replies. Identity and hashing rest on the type ID alone, so two
 * instances with the same ID but different UUIDs are interchangeable in sets and maps. Parcelable
 * support lets instances travel between Android components, and writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order.
 */
package com.solsalor.bluetooth.data;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solsalor.common.utils.StringUtil;

import java.util.Objects;

/**
 * Describe ：蓝牙设备类型
 */
public class DeviceType implements Parcelable {
    /**
     * Sole input to equals and hashCode; BlueToothParseRequest copies it into its Device part.
     */
    private int btDeviceId; // 蓝牙设备类型ID
    private String bluetoothName; // 蓝牙名称
    private String deviceName; // 设备名称
    private String deviceCode; // 设备编码
    private String notifyServiceUuid; // Notify区Service UUID
    private String notifyCharacteristicUuid; // Notify区Characteristic UUID
    private String notifyDescriptorUuid; // Notify区Descriptor UUID
    private String writeServiceUuid; // Write区Service UUID
    private String writeCharacteristicUuid; // Write区Characteristic UUID
    private String testConnectionCommand; // 测试连接命令（十六进制）
    private String testConnectionResponse; // 测试连接返回（十六进制）
    private String testSuccessResponse; // 测试成功返回

    /**
     * Leaves all strings null and the ID 0, so the byte getters then return empty arrays.
     */
    public DeviceType() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceType)) {
            return false;
        }

        DeviceType that = (DeviceType) object;
        return btDeviceId == that.btDeviceId;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public int getBtDeviceId() {
        return btDeviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNotifyCharacteristicUuid() {
        return notifyCharacteristicUuid;
    }

    public String getNotifyDescriptorUuid() {
        return notifyDescriptorUuid;
    }

    public String getNotifyServiceUuid() {
        return notifyServiceUuid;
    }

    public String getTestConnectionCommand() {
        return testConnectionCommand;
    }

    /**
     * A null or empty command yields a zero-length array rather than null; otherwise the hex text
     * goes through StringUtil.hexStringToBytes, whose handling of malformed input decides the
     * result.
     */
    public byte[] getTestConnectionCommandToByte() {
        byte[] bytes;
        if (!TextUtils.isEmpty(testConnectionCommand)) {
            bytes = StringUtil.hexStringToBytes(testConnectionCommand);
        } else {
            bytes = new byte[0];
        }
        return bytes;
    }

    public String getTestConnectionResponse() {
        return testConnectionResponse;
    }

    /**
     * Same conversion for the expected reply, with the same empty-array result when nothing is
     * configured.
     */
    public byte[] getTestConnectionResponseToByte() {
        byte[] bytes;
        if (!TextUtils.isEmpty(testConnectionResponse)) {
            bytes = StringUtil.hexStringToBytes(testConnectionResponse);
        } else {
            bytes = new byte[0];
        }
        return bytes;
    }

    public String getTestSuccessResponse() {
        return testSuccessResponse;
    }

    public String getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public String getWriteServiceUuid() {
        return writeServiceUuid;
    }

    /**
     * Objects.hash on one int is 31 + id, matching the pre-KitKat branch; a type ID of 7 hashes to
     * 38 either way.
     */
    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(btDeviceId);
        }
        return 31 + btDeviceId;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setBtDeviceId(int btDeviceId) {
        this.btDeviceId = btDeviceId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setNotifyCharacteristicUuid(String notifyCharacteristicUuid) {
        this.notifyCharacteristicUuid = notifyCharacteristicUuid;
    }

    public void setNotifyDescriptorUuid(String notifyDescriptorUuid) {
        this.notifyDescriptorUuid = notifyDescriptorUuid;
    }

    public void setNotifyServiceUuid(String notifyServiceUuid) {
        this.notifyServiceUuid = notifyServiceUuid;
    }

    public void setTestConnectionCommand(String testConnectionCommand) {
        this.testConnectionCommand = testConnectionCommand;
    }

    public void setTestConnectionResponse(String testConnectionResponse) {
        this.testConnectionResponse = testConnectionResponse;
    }

    public void setTestSuccessResponse(String testSuccessResponse) {
        this.testSuccessResponse = testSuccessResponse;
    }

    public void setWriteCharacteristicUuid(String writeCharacteristicUuid) {
        this.writeCharacteristicUuid = writeCharacteristicUuid;
    }

    public void setWriteServiceUuid(String writeServiceUuid) {
        this.writeServiceUuid = writeServiceUuid;
    }

    /**
     * Prints only the type ID and Bluetooth name, under labels that differ from the field names.
     */
    @Override
    public String toString() {
        return "DeviceType{" +
                "deviceTypeId=" + btDeviceId +
                ", blueToothName='" + bluetoothName + '\'' +
                '}';
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ID first and then the eleven strings in declaration order; the Parcel constructor
     * reads them back by position, so any new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.btDeviceId);
        dest.writeString(this.bluetoothName);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceCode);
        dest.writeString(this.notifyServiceUuid);
        dest.writeString(this.notifyCharacteristicUuid);
        dest.writeString(this.notifyDescriptorUuid);
        dest.writeString(this.writeServiceUuid);
        dest.writeString(this.writeCharacteristicUuid);
        dest.writeString(this.testConnectionCommand);
        dest.writeString(this.testConnectionResponse);
        dest.writeString(this.testSuccessResponse);
    }

    /**
     * Must mirror writeToParcel exactly; reading in another order would silently assign values to
     * the wrong fields.
     */
    protected DeviceType(Parcel in) {
        this.btDeviceId = in.readInt();
        this.bluetoothName = in.readString();
        this.deviceName = in.readString();
        this.deviceCode = in.readString();
        this.notifyServiceUuid = in.readString();
        this.notifyCharacteristicUuid = in.readString();
        this.notifyDescriptorUuid = in.readString();
        this.writeServiceUuid = in.readString();
        this.writeCharacteristicUuid = in.readString();
        this.testConnectionCommand = in.readString();
        this.testConnectionResponse = in.readString();
        this.testSuccessResponse = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild DeviceType instances and arrays from a
     * Parcel.
     */
    public static final Creator<DeviceType> CREATOR = new Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            return new DeviceType(source);
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };
}
