/*
 * Represents one service package assigned to a patient. It is stored in the service table with a
 * user_id foreign link, filled from JSON and passed as a Parcelable. Only the patient has public
 * accessors, so id and name are set through Gson, ORMLite or the Parcel constructor.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "service")
public class ServiceEntity implements Parcelable,Entity {
	/**
	 * Gson reads projId, or id as an alternate key, and the column must not be null.
	 */
	@DatabaseField(canBeNull = false)
	@SerializedName(value = "projId",alternate = "id")
	private int id;
	/**
	 * The same foreign mapping as the disease and label entities: the column holds pat_id, and the
	 * full patient is loaded when the row is queried.
	 */
	@DatabaseField(columnName = "user_id",foreign = true, foreignAutoRefresh = true,foreignAutoCreate = true)
	private PatientEntityNew patient;
	@SerializedName(value = "projName",alternate = "name")
	@DatabaseField
	private String name;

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
		// Order id, name, patient, mirrored exactly by the Parcel constructor.
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeParcelable(this.patient, flags);
	}

	public ServiceEntity() {
	}

	protected ServiceEntity(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.patient = in.readParcelable(PatientEntityNew.class.getClassLoader());
	}

	public static final Parcelable.Creator<ServiceEntity> CREATOR = new Parcelable.Creator<ServiceEntity>() {
		@Override
		public ServiceEntity createFromParcel(Parcel source) {
			return new ServiceEntity(source);
		}

		@Override
		public ServiceEntity[] newArray(int size) {
			return new ServiceEntity[size];
		}
	};
}
