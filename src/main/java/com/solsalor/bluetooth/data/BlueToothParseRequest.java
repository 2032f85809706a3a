/*
 * Builds the body sent to have raw Bluetooth data parsed. It has a Data part holding a sequence
 * number and the data string, and a Device part filled from the DeviceType, the device MAC and the
 * application's register ID. Equality and hashing depend only on the sequence number, the device
 * type ID and the MAC. Because of that, count, the data text, the device code and the token can
 * change without moving a request within a hash-based collection.
 */
package com.solsalor.bluetooth.data;

import android.os.Build;

import com.solsalor.common.ui.base.BaseApplication;

import java.util.Objects;

public class BlueToothParseRequest {

    private Data dataReq;
    private Device equipment;

    private int count;

    /**
     * The device type the data came from, kept for the callbacks; transient, so it is not sent.
     */
    private transient DeviceType deviceType;

    /**
     * deviceType must be non-null; its type ID and code are copied into the Device part, while the
     * register ID is read from BaseApplication at construction time.
     */
    public BlueToothParseRequest(long seq, String blueToothData, String mac, DeviceType deviceType) {
        dataReq = new Data();
        dataReq.blueToothData = blueToothData;
        dataReq.seqNo = seq;

        equipment = new Device();
        equipment.deviceId = deviceType.getBtDeviceId();
        equipment.deviceCode = deviceType.getDeviceCode();
        equipment.deviceToken = BaseApplication.getRegisterId();
        equipment.macId = mac;
        this.deviceType = deviceType;
    }

    /**
     * Pre-increments, so the first call on a new request returns 1; count takes no part in equals
     * or hashCode.
     */
    public int addCount() {
        return ++count;
    }

    /**
     * Delegates to Data.equals and Device.equals, so two requests with the same sequence number,
     * type ID and MAC are equal even if their data strings differ.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BlueToothParseRequest)) {
            return false;
        }

        BlueToothParseRequest that = (BlueToothParseRequest) object;
        return dataReq.equals(that.dataReq) && equipment.equals(that.equipment);
    }

    public int getCount() {
        return count;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public Data getDataReq() {
        return dataReq;
    }

    public Device getEquipment() {
        return equipment;
    }

    @Override
    public int hashCode() {
        // Objects.hash needs API 19; the fallback computes the same 31-based formula by hand, e.g.
        // part hashes 5 and 7 give 31*(31+5)+7 = 1123 on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(dataReq, equipment);
        }

        int result = 31 * 1 + (dataReq == null ? 0 : dataReq.hashCode());
        return 31 * result + (equipment == null ? 0 : equipment.hashCode());
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataReq(Data dataReq) {
        this.dataReq = dataReq;
    }

    public void setEquipment(Device equipment) {
        this.equipment = equipment;
    }

    public static class Data {
        private long seqNo; //请求编号
        private String blueToothData; //蓝牙数据

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }

            Data that = (Data) object;
            // Only the sequence number defines a Data's identity; the data string is ignored.
            return seqNo == that.seqNo;
        }

        public String getBlueToothData() {
            return blueToothData;
        }

        public long getSeqNo() {
            return seqNo;
        }

        @Override
        public int hashCode() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return Objects.hash(seqNo);
            }
            return (int) (31 + seqNo);
        }

        public void setBlueToothData(String blueToothData) {
            this.blueToothData = blueToothData;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }
    }

    public static class Device {
        private int deviceId; //设备类型ID
        private String deviceCode; //设备编码
        private String macId; //设备蓝牙地址
        private String deviceToken; //APP注册ID

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Device)) {
                return false;
            }

            Device that = (Device) object;
            // Identity is type ID plus MAC; deviceCode and deviceToken are ignored, and macId must
            // be non-null on the receiving object.
            return deviceId == that.deviceId && macId.equals(that.macId);
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getMacId() {
            return macId;
        }

        @Override
        public int hashCode() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return Objects.hash(deviceId, macId);
            }

            // Same result as Objects.hash(deviceId, macId): for deviceId 2 and a null MAC,
            // 31*(31+2)+0 = 1023.
            final int prime = 31;
            int result = 1;
            result = prime * result + deviceId;
            return prime * result + (macId == null ? 0 : macId.hashCode());
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setMacId(String macId) {
            this.macId = macId;
        }
    }

}
