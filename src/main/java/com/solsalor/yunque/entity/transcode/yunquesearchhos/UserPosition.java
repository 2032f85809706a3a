/*
 * Holds a device position record as thirteen strings and lets Android pass it between components
 * in a Parcel. The strings run from location type and coordinates, through country, province, city
 * and district names and codes, to an address and a point of interest. writeToParcel writes the
 * fields in declaration order. The protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Because every field is a String, a null stays null across the
 * round trip.
 */
package com.solsalor.yunque.entity.transcode.yunquesearchhos;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPosition implements Parcelable {
	private String location_type;//定位类型
	/**
	 * Coordinates and accuracy are text, not numbers. Whatever string a setter gets is stored and
	 * parcelled unchanged, with no parsing or range check.
	 */
	private String longitude;//经度
	private String latitude;//纬度
	private String accuracy;//定位精度

	private String provider;//定位来源
	private String country;//国家信息
	private String province;//省信息
	private String city;//城市信息

	private String city_code;//城市编码
	private String district;//区县信息

	private String district_code;//区县编码
	private String address;//地址
	private String poi_name;//兴趣点
	/**
	 * Leaves every field null; callers fill them one by one through the setters.
	 */
	public UserPosition(){

	}
	public String getAccuracy() {
		return accuracy;
	}
	public String getAddress() {
		return address;
	}
	public String getCity() {
		return city;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getCountry() {
		return country;
	}
	public String getDistrict() {
		return district;
	}
	public String getDistrict_code() {
		return district_code;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLocation_type() {
		return location_type;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getPoi_name() {
		return poi_name;
	}
	public String getProvider() {
		return provider;
	}
	public String getProvince() {
		return province;
	}
	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setDistrict_code(String district_code) {
		this.district_code = district_code;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLocation_type(String location_type) {
		this.location_type = location_type;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setPoi_name(String poi_name) {
		this.poi_name = poi_name;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public void setProvince(String province) {
		this.province = province;
	}

	@Override
	public int describeContents() {
		// Zero means no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the only thing tying values to fields, so any change here needs the same
		// change in the Parcel constructor. Since all thirteen fields are strings, a mismatch
		// would not fail; it would silently put each value in the wrong field.
		dest.writeString(this.location_type);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.accuracy);
		dest.writeString(this.provider);
		dest.writeString(this.country);
		dest.writeString(this.province);
		dest.writeString(this.city);
		dest.writeString(this.city_code);
		dest.writeString(this.district);
		dest.writeString(this.district_code);
		dest.writeString(this.address);
		dest.writeString(this.poi_name);
	}

	protected UserPosition(Parcel in) {
		this.location_type = in.readString();
		this.longitude = in.readString();
		this.latitude = in.readString();
		this.accuracy = in.readString();
		this.provider = in.readString();
		this.country = in.readString();
		this.province = in.readString();
		this.city = in.readString();
		this.city_code = in.readString();
		this.district = in.readString();
		this.district_code = in.readString();
		this.address = in.readString();
		this.poi_name = in.readString();
	}

	/**
	 * Android uses this static field to rebuild objects from a Parcel and to size arrays of them.
	 */
	public static final Creator<UserPosition> CREATOR = new Creator<UserPosition>() {
		@Override
		public UserPosition createFromParcel(Parcel source) {
			return new UserPosition(source);
		}

		@Override
		public UserPosition[] newArray(int size) {
			return new UserPosition[size];
		}
	};
}
