/*
 * Stores a service package entry as an ORMLite row of table service, linked to its patient through
 * user_id and mapped by Gson from projId or id and from projName or name. Only the patient has
 * accessors; ORMLite or Gson set id and name through reflection. The parcel holds id, name and the
 * patient, in that order.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 服务数据类
 */

@DatabaseTable(tableName = "service")
public class ServiceEntity implements Entity, Parcelable {

    @DatabaseField(canBeNull = false)
    @SerializedName(value = "projId", alternate = "id")
    private int id;

    @DatabaseField
    @SerializedName(value = "projName", alternate = "name")
    private String name;

    /**
     * Refers to the owning patient, whose srvPackageList collects these rows.
     */
    @DatabaseField(columnName = "user_id", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private PatientEntityNew patient;

    public ServiceEntity() {

    }

    /**
     * Must read in the order writeToParcel writes: id, name, patient.
     */
    protected ServiceEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        patient = in.readParcelable(PatientEntityNew.class.getClassLoader());
    }

    public static final Creator<ServiceEntity> CREATOR = new Creator<ServiceEntity>() {
        @Override
        public ServiceEntity createFromParcel(Parcel in) {
            return new ServiceEntity(in);
        }

        @Override
        public ServiceEntity[] newArray(int size) {
            return new ServiceEntity[size];
        }
    };

    public PatientEntityNew getPatient() {
        return patient;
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
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(patient, flags);
    }
}
