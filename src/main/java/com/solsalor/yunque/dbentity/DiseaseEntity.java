/*
 * Stores a disease entry as an ORMLite row of table disease, mapped from JSON by Gson and linked
 * to a PatientEntityNew through the user_id column. It can pass between Android components as a
 * Parcelable; the parcel holds id, patient_type, name and the patient, in that order.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 疾病数据类
 */

@DatabaseTable(tableName = "disease")
public class DiseaseEntity implements Entity, Parcelable {

    /**
     * Gson fills this from a diseaseId or an id key and writes it as diseaseId; no field here is
     * marked as the ORMLite id column.
     */
    @DatabaseField(canBeNull = false)
    @SerializedName(value = "diseaseId", alternate = "id")
    public int id;

    @DatabaseField
    @SerializedName(value = "diseaseName", alternate = "name")
    public String name;
    @DatabaseField
    @SerializedName(value = "parentId", alternate = "patient_type")
    public int patient_type;

    /**
     * Stored as the patient's id in column user_id; with auto-refresh, ORMLite loads the patient's
     * other fields when a disease row is read.
     */
    @DatabaseField(columnName = "user_id", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private PatientEntityNew patient;

    public DiseaseEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one side without the other
     * shifts every later value.
     */
    protected DiseaseEntity(Parcel in) {
        id = in.readInt();
        patient_type = in.readInt();
        name = in.readString();
        patient = in.readParcelable(PatientEntityNew.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PatientEntityNew getPatient() {
        return patient;
    }

    public int getPatientType() {
        return patient_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient(PatientEntityNew patient) {
        this.patient = patient;
    }

    public void setPatientType(int patient_type) {
        this.patient_type = patient_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(patient_type);
        dest.writeString(name);
        // The nested patient parcel leaves out its collections, so writing it does not loop back
        // to this disease.
        dest.writeParcelable(patient, flags);
    }

    public static final Creator<DiseaseEntity> CREATOR = new Creator<DiseaseEntity>() {
        @Override
        public DiseaseEntity createFromParcel(Parcel in) {
            return new DiseaseEntity(in);
        }

        @Override
        public DiseaseEntity[] newArray(int size) {
            return new DiseaseEntity[size];
        }
    };
}
