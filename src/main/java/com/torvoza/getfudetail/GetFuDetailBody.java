/*
 * Response body of GetFuDetailService, bundling a patient's contact details, plan and appointment
 * times, status, and nested data: a list of AppointmentLogsBean entries, one EduDataBean and a
 * list of FuTableBean rows. It only stores values; every field is public and has a matching getter
 * and setter, so callers may read it either way.
 */
package com.torvoza.getfudetail;

import java.util.List;

public class GetFuDetailBody {
	/**
	 * Age and sex are strings, not numbers or enums, so callers must parse or compare them as
	 * text.
	 */
	public String age;
	/**
	 * Null until set, and nothing here initialises the list, so callers iterating the logs should
	 * check for null first.
	 */
	public List<AppointmentLogsBean> appointmentLogs;
	public String appointmentTime;
	/**
	 * Int ids default to 0 when never set, so 0 cannot be told apart from a missing value.
	 */
	public int doctorId;
	/**
	 * eduData is null until set.
	 */
	public EduDataBean eduData;
	/**
	 * All plan and appointment times are raw strings with no parsing here.
	 */
	public String executePlanTime;
	public String fuPlanTime;
	public String fuPlanType;
	public List<FuTableBean> fuTable;
	public String idNo;
	public String mobilePhone;
	public String name;
	public String nickname;
	public int planPatientsTimesId;
	public int planTimesId;
	public String remarks;
	public String sex;
	public String status;
	/**
	 * timeNo is an int and, like the ids, reads 0 if it was never set.
	 */
	public int timeNo;

	public String getAge() {
		return age;
	}

	public List<AppointmentLogsBean> getAppointmentLogs() {
		return appointmentLogs;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public int getDoctorId() {
		return doctorId;
	}

	public EduDataBean getEduData() {
		return eduData;
	}

	public String getExecutePlanTime() {
		return executePlanTime;
	}

	public String getFuPlanTime() {
		return fuPlanTime;
	}

	public String getFuPlanType() {
		return fuPlanType;
	}

	public List<FuTableBean> getFuTable() {
		return fuTable;
	}

	public String getIdNo() {
		return idNo;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public int getPlanPatientsTimesId() {
		return planPatientsTimesId;
	}

	public int getPlanTimesId() {
		return planTimesId;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public int getTimeNo() {
		return timeNo;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAppointmentLogs(List<AppointmentLogsBean> appointmentLogs) {
		this.appointmentLogs = appointmentLogs;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public void setEduData(EduDataBean eduData) {
		this.eduData = eduData;
	}

	public void setExecutePlanTime(String executePlanTime) {
		this.executePlanTime = executePlanTime;
	}

	public void setFuPlanTime(String fuPlanTime) {
		this.fuPlanTime = fuPlanTime;
	}

	public void setFuPlanType(String fuPlanType) {
		this.fuPlanType = fuPlanType;
	}

	public void setFuTable(List<FuTableBean> fuTable) {
		this.fuTable = fuTable;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPlanPatientsTimesId(int planPatientsTimesId) {
		this.planPatientsTimesId = planPatientsTimesId;
	}

	public void setPlanTimesId(int planTimesId) {
		this.planTimesId = planTimesId;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTimeNo(int timeNo) {
		this.timeNo = timeNo;
	}
}
