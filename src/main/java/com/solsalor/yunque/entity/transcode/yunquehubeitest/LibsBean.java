/*
 * Describes one question library (id, name, count) plus a checked flag, and can be passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must use the same field
 * order: libId, libCount, libName, then the flag.
 */
package com.solsalor.yunque.entity.transcode.yunquehubeitest;

import android.os.Parcel;
import android.os.Parcelable;

public class LibsBean implements Parcelable {

    private int libCount;
    private String libName;
    private int libId;
    private boolean isChecked;

    protected LibsBean(Parcel in) {
        libId = in.readInt();
        libCount = in.readInt();
        libName = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isChecked = in.readByte() != 0;
    }

    /**
     * Android's Parcelable protocol looks up this static CREATOR to rebuild instances; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<LibsBean> CREATOR = new Creator<LibsBean>() {
        @Override
        public LibsBean createFromParcel(Parcel in) {
            return new LibsBean(in);
        }

        @Override
        public LibsBean[] newArray(int size) {
            return new LibsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public int getLibCount() {
        return libCount;
    }

    public int getLibId() {
        return libId;
    }

    public String getLibName() {
        return libName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLibCount(int libCount) {
        this.libCount = libCount;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reordering these writes without matching the constructor shifts later fields, for
        // example libCount would be read back as libId.
        parcel.writeInt(libId);
        parcel.writeInt(libCount);
        parcel.writeString(libName);
        parcel.writeByte((byte) (isChecked ? 1 : 0));

    }
}
