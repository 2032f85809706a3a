/*
 * Holds one label as an int id plus an optional name, and exposes them through its own getters and
 * through the getIiiid and getNnnname overrides of BaseAddressBody. It is Parcelable, so instances
 * can go into an Android Bundle or Intent. The Parcel constructor reads the two fields in the same
 * order writeToParcel writes them.
 */
package com.solsalor.yunque.entity.transcode.yunquedelgroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class GroupBody extends BaseAddressBody implements Parcelable {

    private int labelId;
    private String labelName;

    /**
     * Leaves labelName null, and the Parcel methods carry that null through.
     */
    public GroupBody(int labelId) {
        this.labelId = labelId;
    }

    public GroupBody(int labelId, String labelName) {
        this.labelId = labelId;
        this.labelName = labelName;

    }

    /**
     * Reads labelId and then labelName, matching writeToParcel. If only one side were reordered,
     * each value would be read into the wrong field.
     */
    protected GroupBody(Parcel in) {
        labelId = in.readInt();
        labelName = in.readString();
    }

    public static final Creator<GroupBody> CREATOR = new Creator<GroupBody>() {
        @Override
        public GroupBody createFromParcel(Parcel in) {
            return new GroupBody(in);
        }

        @Override
        public GroupBody[] newArray(int size) {
            return new GroupBody[size];
        }
    };

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }


    /**
     * These are aliases of setLabelName and getLabelName, and both pairs share the one labelName
     * field.
     */
    public void setLabel(String labelName) {
        this.labelName = labelName;
    }

    public String getLabel() {
        return labelName;
    }

    /**
     * Widens the int id to long, so label id 7 comes back as 7L.
     */
    @Override
    public long getIiiid() {
        return labelId;
    }

    @Override
    public String getNnnname() {
        return labelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(labelId);
        parcel.writeString(labelName);
    }
}
