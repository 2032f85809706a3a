/*
 * Wraps either a true/false flag or a string for passing between processes, as a Parcelable and as
 * Serializable; writeToParcel writes the flag byte then the string, and the private Parcel
 * constructor reads them back in that order.
 */
package com.netease.nimlib.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class IpcPayload implements Parcelable, Serializable {

    public static final Parcelable.Creator<IpcPayload> CREATOR = new Parcelable.Creator<IpcPayload>() {
        @Override
        public IpcPayload createFromParcel(Parcel source) {
            return new IpcPayload(source);
        }

        @Override
        public IpcPayload[] newArray(int size) {
            return new IpcPayload[size];
        }
    };

    /**
     * 传递一个逻辑上的真值
     */
    public IpcPayload(boolean value) {
        // Leaves payload null; the string constructor likewise leaves flag 0, so isFlag then
        // returns false.
        flag = value ? (byte) 1 : (byte) 0;
    }

    public IpcPayload(String payload) {
        this.payload = payload;
    }

    private IpcPayload(Parcel src) {
        flag = src.readByte();
        payload = src.readString();
    }

    public final boolean isFlag() {
        return flag == (byte) 1;
    }

    public final String getPayload() {
        return payload;
    }

    private byte flag;

    private String payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(flag);
        parcel.writeString(payload);
    }
}
