/*
 * One row of the user push-record list that Android can pass between components as a Parcelable.
 * writeToParcel flattens the six fields, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.solsalor.yunque.entity.transcode.yunquepushuserrecord;

import android.os.Parcel;
import android.os.Parcelable;

public class PushUserRecordModel implements Parcelable {

	private String  headimgurl;
	private int patient_id;
	private String patient_name;
	private String  creat_time;
	private String header_name;
	private int deleteFlag;

	/**
	 * Empty constructor for building a row through the setters; the fields start as 0 or null.
	 */
	public PushUserRecordModel() {
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public int getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(int patient_id) {
		this.patient_id = patient_id;
	}

	public String getPatient_name() {
		return patient_name;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public String getCreat_time() {
		return creat_time;
	}

	public void setCreat_time(String creat_time) {
		this.creat_time = creat_time;
	}

	public String getHeader_name() {
		return header_name;
	}

	public void setHeader_name(String header_name) {
		this.header_name = header_name;
	}

	public int getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes string, int, string, string, string, int. A Parcel carries no field names, so the
	 * reading constructor must take the values in exactly this order. Adding or moving a field
	 * means changing both places together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.headimgurl);
		dest.writeInt(this.patient_id);
		dest.writeString(this.patient_name);
		dest.writeString(this.creat_time);
		dest.writeString(this.header_name);
		dest.writeInt(this.deleteFlag);
	}

	protected PushUserRecordModel(Parcel in) {
		this.headimgurl = in.readString();
		this.patient_id = in.readInt();
		this.patient_name = in.readString();
		this.creat_time = in.readString();
		this.header_name = in.readString();
		this.deleteFlag = in.readInt();
	}

	/**
	 * Android looks up this static CREATOR field to rebuild rows. newArray returns an array of the
	 * given size with every slot null.
	 */
	public static final Parcelable.Creator<PushUserRecordModel> CREATOR = new Parcelable.Creator<PushUserRecordModel>() {
		@Override
		public PushUserRecordModel createFromParcel(Parcel source) {
			return new PushUserRecordModel(source);
		}

		@Override
		public PushUserRecordModel[] newArray(int size) {
			return new PushUserRecordModel[size];
		}
	};

}
