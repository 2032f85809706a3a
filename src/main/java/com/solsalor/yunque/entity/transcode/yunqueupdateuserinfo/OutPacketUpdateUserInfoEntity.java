/*
 * Outgoing request body for the profile-update call, extending the shared request body with a
 * doctor's contact, job, workplace, location and education details. Most details come as a pair of
 * a display name and a numeric id, which are set separately and never cross-checked here. There is
 * no constructor, so every string and object starts null and every primitive number starts at zero
 * until its setter runs.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdateuserinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.UserPosition;

public class OutPacketUpdateUserInfoEntity extends Requestbody {
	
	/**
	 * Registration type code; with no setter call it stays 0.
	 */
	private int register_type;
	private String mobile;
	private String name;
	private int sex;
	private String title;
	/**
	 * The title text and its id are independent fields, so setting one does not update the other.
	 */
	private long title_id;
	private String administer_title;
	private long administer_title_id;
	private String department;
	private long department_id;
	private String hospital;
	/**
	 * The hospital id is int, while the title, administrative title and department ids are long.
	 */
	private int hospital_id;
	/**
	 * Province is a primitive int, so an unset province reads as 0, not null.
	 */
	private int province;
	private String province_name;
	/**
	 * City is a boxed Long, so it can be null to mean unset, unlike province and town.
	 */
	private Long city;
	private String city_name;
	
	/**
	 * County is also a boxed Long and may be null, which a caller reading it into a primitive long
	 * must check first, or unboxing throws.
	 */
	private Long county;
	private String county_name;
	/**
	 * Town is a primitive long and defaults to 0 when not set.
	 */
	private long town;
	private String town_name;
	/**
	 * Position object stored by reference; this class does not copy it.
	 */
	private UserPosition userPosition;
	/**
	 * Numeric area code kept separately from the province, city, county and town values above.
	 */
	private long adCode;
	
	/**
	 * Nested education record, held by reference, so later changes to that object show up in this
	 * request.
	 */
	private DocStudentInfo doctorEducation;

	public long getAdCode() {
		return adCode;
	}

	public String getAdminister_title() {
		return administer_title;
	}

	public long getAdminister_title_id() {
		return administer_title_id;
	}

	public Long getCity() {
		return city;
	}

	public String getCity_name() {
		return city_name;
	}

	public Long getCounty() {
		return county;
	}

	public String getCounty_name() {
		return county_name;
	}

	public String getDepartment() {
		return department;
	}

	public long getDepartment_id() {
		return department_id;
	}

	public DocStudentInfo getDoctorEducation() {
		return doctorEducation;
	}

	public String getHospital() {
		return hospital;
	}

	public int getHospital_id() {
		return hospital_id;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public int getProvince() {
		return province;
	}

	public String getProvince_name() {
		return province_name;
	}

	public int getRegister_type() {
		return register_type;
	}

	public int getSex() {
		return sex;
	}

	public String getTitle() {
		return title;
	}

	public long getTitle_id() {
		return title_id;
	}

	public long getTown() {
		return town;
	}

	public String getTown_name() {
		return town_name;
	}

	public UserPosition getUserPosition() {
		return userPosition;
	}

	public void setAdCode(long adCode) {
		this.adCode = adCode;
	}

	public void setAdminister_title(String administer_title) {
		this.administer_title = administer_title;
	}

	public void setAdminister_title_id(long administer_title_id) {
		this.administer_title_id = administer_title_id;
	}

	public void setCity(Long city) {
		this.city = city;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setCounty(Long county) {
		this.county = county;
	}

	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDepartment_id(long department_id) {
		this.department_id = department_id;
	}

	public void setDoctorEducation(DocStudentInfo doctorEducation) {
		this.doctorEducation = doctorEducation;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public void setHospital_id(int hospital_id) {
		this.hospital_id = hospital_id;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public void setRegister_type(int register_type) {
		this.register_type = register_type;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle_id(long title_id) {
		this.title_id = title_id;
	}

	public void setTown(long town) {
		this.town = town;
	}

	public void setTown_name(String town_name) {
		this.town_name = town_name;
	}

	public void setUserPosition(UserPosition userPosition) {
		this.userPosition = userPosition;
	}

	
	
	
	

}
