/*
 * Group row for one label, with ResidentBean children, that can also travel through an Android
 * Parcel. labelId, labelName and labelPatientNums back the base class's classify id, name and
 * count, and the row reports LEVEL_CLASSIFY as both level and item type. Only the four label
 * fields are parcelled. The base class's children, load-complete flag and icon are not, so a copy
 * rebuilt from a Parcel starts with their default values.
 */
package com.torvoza.resident;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupBean extends AbstractClassifyBean<ResidentBean> implements MultiItemEntity, Parcelable {

    private long labelId;
    private String labelName;
    private int labelPatientNums;

    /**
     * Carried through the Parcel but not used by any classify accessor.
     */
    private int labelType;

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLabelPatientNums() {
        return labelPatientNums;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelPatientNums(int labelPatientNums) {
        this.labelPatientNums = labelPatientNums;
    }

    @Override
    public int getLevel() {
        return AbstractClassifyBean.LEVEL_CLASSIFY;
    }

    @Override
    public int getClassifyCount() {
        return labelPatientNums;
    }

    @Override
    public long getClassifyId() {
        return labelId;
    }

    @Override
    public String getClassifyName() {
        return labelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly: long, string, int, int. Swapping
        // two writes would shift every later read.
        dest.writeLong(labelId);
        dest.writeString(labelName);
        dest.writeInt(labelPatientNums);
        dest.writeInt(labelType);
    }

    @Override
    public int getItemType() {
        return AbstractClassifyBean.LEVEL_CLASSIFY;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; CREATOR calls this.
     */
    protected GroupBean(Parcel in) {
        labelId = in.readLong();
        labelName = in.readString();
        labelPatientNums = in.readInt();
        labelType = in.readInt();
    }

    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {

        @Override
        public GroupBean createFromParcel(Parcel source) {
            return new GroupBean(source);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };

    /**
     * No-argument constructor for building rows directly, with all label fields at their defaults.
     */
    public GroupBean() {
    }


}
