/*
 * Plain holder for one doctor's education record: a doctor id, a year, education and major each as
 * a numeric id plus a display name, and a school name. All fields are read and written only
 * through the getters and setters below, and there are no checks between them.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdateuserinfo;

public class DocStudentInfo {
	/*
	 * 	"doctor_id": 0,
			"year": "",
			"education_id": 0,
			"education_name": "",
			"major_id": 0,
			"major_name": "",
			"school_name": ""
	*/
	
	private int doctor_id;
	/**
	 * The year is kept as text rather than a number, matching the empty-string default shown in
	 * the key list above.
	 */
	private String year;
	/**
	 * The education and major ids are long while doctor_id is int, so the id widths differ between
	 * these fields.
	 */
	private long education_id;
	private String education_name;
	private long major_id;
	private String major_name;
	private String school_name;
	
	public int getDoctor_id() {
		return doctor_id;
	}
	public long getEducation_id() {
		return education_id;
	}
	
	public String getEducation_name() {
		return education_name;
	}
	public long getMajor_id() {
		return major_id;
	}
	public String getMajor_name() {
		return major_name;
	}
	public String getSchool_name() {
		return school_name;
	}
	public String getYear() {
		return year;
	}
	public void setDoctor_id(int doctor_id) {
		this.doctor_id = doctor_id;
	}
	public void setEducation_id(long education_id) {
		this.education_id = education_id;
	}
	public void setEducation_name(String education_name) {
		this.education_name = education_name;
	}
	public void setMajor_id(long major_id) {
		this.major_id = major_id;
	}
	public void setMajor_name(String major_name) {
		this.major_name = major_name;
	}
	public void setSchool_name(String school_name) {
		this.school_name = school_name;
	}
	public void setYear(String year) {
		this.year = year;
	}
	
	
	
}
