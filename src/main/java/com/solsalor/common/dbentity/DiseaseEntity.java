/*
 * Holds one disease tag for a patient. ORMLite stores it in the disease table, Gson fills it from
 * JSON, and Android components pass it around as a Parcelable. Each row points at its owning
 * PatientEntityNew through the user_id column, and the parcel carries that patient too.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "disease")
public class DiseaseEntity implements Parcelable, Entity {

	/**
	 * Gson reads the key diseaseId, or id as an alternate name, and the column is declared not
	 * null.
	 */
	@SerializedName(value = "diseaseId",alternate = "id")
	@DatabaseField(canBeNull = false)
	public int id;
	/**
	 * The user_id column holds only the patient's primary key, pat_id. foreignAutoRefresh makes
	 * ORMLite load the full patient when this row is queried.
	 */
	@DatabaseField(columnName = "user_id",foreign = true, foreignAutoRefresh = true,foreignAutoCreate = true)
	private PatientEntityNew patient;
	@SerializedName(value = "parentId",alternate = "patient_type")
	@DatabaseField
	public int patient_type;
	@SerializedName(value = "diseaseName",alternate = "name")
	@DatabaseField
	public String name;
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
		// Write order is id, patient_type, name, patient, and the protected constructor reads in
		// the same order. A Parcel stores no field names, so moving one call shifts every later
		// value.
		dest.writeInt(this.id);
		dest.writeInt(this.patient_type);
		dest.writeString(this.name);
		dest.writeParcelable(this.patient, flags);
	}

	public DiseaseEntity() {
	}

	protected DiseaseEntity(Parcel in) {
		this.id = in.readInt();
		this.patient_type = in.readInt();
		this.name = in.readString();
		this.patient = in.readParcelable(PatientEntityNew.class.getClassLoader());
	}

	public static final Parcelable.Creator<DiseaseEntity> CREATOR = new Parcelable.Creator<DiseaseEntity>() {
		@Override
		public DiseaseEntity createFromParcel(Parcel source) {
			return new DiseaseEntity(source);
		}

		@Override
		public DiseaseEntity[] newArray(int size) {
			return new DiseaseEntity[size];
		}
	};
}
