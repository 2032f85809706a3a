/*
 * Maps one patient label to the group table, to JSON via Gson, and to a Parcel. It has the same
 * shape as the disease entity: an id, a text label and a foreign link to its PatientEntityNew
 * through user_id.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "group")
public class GroupEntity implements Parcelable,Entity {

	/**
	 * Has no SerializedName, so Gson matches the plain key labelId. getId and setId read and write
	 * this field.
	 */
	@DatabaseField(canBeNull = false)
	public int labelId;
	@DatabaseField(columnName = "user_id",foreign = true, foreignAutoRefresh = true,foreignAutoCreate = true)
	private PatientEntityNew patient;
	/**
	 * Gson accepts labelName, or label as an alternate key.
	 */
	@SerializedName(value = "labelName",alternate = "label")
	@DatabaseField
	public String label;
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
		// Written as labelId, label, patient, and read back in that order by the constructor
		// below.
		dest.writeInt(this.labelId);
		dest.writeString(this.label);
		dest.writeParcelable(this.patient, flags);
	}

	public GroupEntity() {
	}

	protected GroupEntity(Parcel in) {
		this.labelId = in.readInt();
		this.label = in.readString();
		this.patient = in.readParcelable(PatientEntityNew.class.getClassLoader());
	}

	public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
		@Override
		public GroupEntity createFromParcel(Parcel source) {
			return new GroupEntity(source);
		}

		@Override
		public GroupEntity[] newArray(int size) {
			return new GroupEntity[size];
		}
	};
}
