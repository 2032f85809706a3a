/*
 * Holds one hospital search result and lets Android carry it between components inside a Parcel.
 * The fields are an id, a name, ids and names for province, city, county and town, an address and
 * a highlight_name. writeToParcel flattens the twelve fields in a fixed order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order and with the
 * same int, long or string calls. An object made with the no-argument constructor starts with
 * zeros and nulls until the setters fill it.
 */
package com.solsalor.yunque.entity.transcode.yunquesearchhos;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalBody implements Parcelable {

	private int id;
	private String name;
	private int province_id;
	private String province_name;
	/**
	 * Province id is an int, while the city, county and town ids are long. The parcel code writes
	 * each with the matching writeInt or writeLong, so changing a type here means changing both
	 * parcel methods as well.
	 */
	private long city_id;
	private String city_name;
	private long county_id;
	private String county_name;
	private long town_id;
	private String town_name;
	private String address;
	private String highlight_name;
	public HospitalBody(){

	}

	public String getAddress() {
		return address;
	}
	public long getCity_id() {
		return city_id;
	}
	public String getCity_name() {
		return city_name;
	}
	public long getCounty_id() {
		return county_id;
	}
	public String getCounty_name() {
		return county_name;
	}
	public String getHighlight_name() {
		return highlight_name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getProvince_id() {
		return province_id;
	}

	public String getProvince_name() {
		return province_name;
	}

	public long getTown_id() {
		return town_id;
	}
	public String getTown_name() {
		return town_name;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity_id(long city_id) {
		this.city_id = city_id;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setCounty_id(long county_id) {
		this.county_id = county_id;
	}
	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}
	public void setHighlight_name(String highlight_name) {
		this.highlight_name = highlight_name;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProvince_id(int province_id) {
		this.province_id = province_id;
	}
	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}
	public void setTown_id(long town_id) {
		this.town_id = town_id;
	}
	public void setTown_name(String town_name) {
		this.town_name = town_name;
	}

	@Override
	public int describeContents() {
		// Zero says the flattened form carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel stores no field names, so this order is the format. Adding, removing or
		// reordering a line without the same change in the Parcel constructor shifts every later
		// value. Null strings are accepted by writeString and come back as null.
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeInt(this.province_id);
		dest.writeString(this.province_name);
		dest.writeLong(this.city_id);
		dest.writeString(this.city_name);
		dest.writeLong(this.county_id);
		dest.writeString(this.county_name);
		dest.writeLong(this.town_id);
		dest.writeString(this.town_name);
		dest.writeString(this.address);
		dest.writeString(this.highlight_name);
	}

	protected HospitalBody(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.province_id = in.readInt();
		this.province_name = in.readString();
		this.city_id = in.readLong();
		this.city_name = in.readString();
		this.county_id = in.readLong();
		this.county_name = in.readString();
		this.town_id = in.readLong();
		this.town_name = in.readString();
		this.address = in.readString();
		this.highlight_name = in.readString();
	}

	public static final Creator<HospitalBody> CREATOR = new Creator<HospitalBody>() {
		@Override
		public HospitalBody createFromParcel(Parcel source) {
			return new HospitalBody(source);
		}

		@Override
		public HospitalBody[] newArray(int size) {
			return new HospitalBody[size];
		}
	};
}
