/*
 * Stores a patient group label as an ORMLite row of table group, mapped from JSON by Gson and tied
 * to a PatientEntityNew through the user_id column. getId and setId read and write labelId. The
 * parcel holds labelId, label and the patient, in that order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 患者分组数据类
 */

@DatabaseTable(tableName = "group")
public class GroupEntity implements Entity, Parcelable {

    /**
     * With no SerializedName, Gson matches this field only to a JSON key named labelId.
     */
    @DatabaseField(canBeNull = false)
    public int labelId;

    @DatabaseField
    @SerializedName(value = "labelName", alternate = "label")
    public String label;

    /**
     * Holds the owning patient's id in user_id, which lets PatientEntityNew gather its groups
     * through a foreign collection.
     */
    @DatabaseField(columnName = "user_id", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private PatientEntityNew patient;

    public GroupEntity() {

    }

    protected GroupEntity(Parcel in) {
        labelId = in.readInt();
        label = in.readString();
        patient = in.readParcelable(PatientEntityNew.class.getClassLoader());
    }

    public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel in) {
            return new GroupEntity(in);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };

    public int getId() {
        return labelId;
    }

    public String getLabel() {
        return label;
    }

    public PatientEntityNew getPatient() {
        return patient;
    }

    public void setId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPatient(PatientEntityNew patient) {
        this.patient = patient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(labelId);
        dest.writeString(label);
        dest.writeParcelable(patient, flags);
    }
}
