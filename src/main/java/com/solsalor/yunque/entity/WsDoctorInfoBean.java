/*
 * Holds a doctor's profile for display and sharing: name, image, patient and task counts, a list
 * of publicity materials, a function link and two share links. The counts are kept as Strings, so
 * they need parsing before any arithmetic, while the doctor id is a primitive int that reads 0
 * when never set. The material list is stored and returned by reference, not copied.
 */
package com.solsalor.yunque.entity;

import java.util.List;

public class WsDoctorInfoBean {

	//患者数量
	private String doctorPatientCount;
	//医生图片
	private String doctorImage;
	//任务数量
	private String doctorMissionCount;
	//宣传素材列表
	private List<PublicityMaterialBean> list;
	//医生姓名
	private String doctorName;
	//功能链接
	private String functionUrlYqrw;
	//H5分享链接
	private String shareUrlH5;
	//小程序分享链接
	private String shareUrlMiniPrograms;
	// 医生id
	private int doctorId;


	/**
	 * Returns 0 when no id was set, since the field is a primitive int and cannot be null.
	 */
	public int getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorImage () {
		return doctorImage;
	}

	public String getDoctorMissionCount () {
		return doctorMissionCount;
	}

	public String getDoctorName () {
		return doctorName;
	}

	/**
	 * Returns the raw function link string as stored, with no checks on it.
	 */
	public String getFunctionUrlYqrw () {
		return functionUrlYqrw;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller also change this bean; it is
	 * null until setList is called.
	 */
	public List<PublicityMaterialBean> getList () {
		return list;
	}

	public String getShareUrlH5 () {
		return shareUrlH5;
	}

	/**
	 * The patient count comes back as the stored String, for example "12", not as a number.
	 */
	public String getDoctorPatientCount () {
		return doctorPatientCount;
	}

	public String getShareUrlMiniPrograms () {
		return shareUrlMiniPrograms;
	}


	public void setDoctorImage(String doctorImage) {
		this.doctorImage = doctorImage;
	}

	public void setDoctorMissionCount(String doctorMissionCount) {
		this.doctorMissionCount = doctorMissionCount;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public void setFunctionUrlYqrw(String functionUrlYqrw) {
		this.functionUrlYqrw = functionUrlYqrw;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setList(List<PublicityMaterialBean> list) {
		this.list = list;
	}

	public void setShareUrlH5(String shareUrlH5) {
		this.shareUrlH5 = shareUrlH5;
	}

	public void setDoctorPatientCount(String doctorPatientCount) {
		this.doctorPatientCount = doctorPatientCount;
	}

	/**
	 * Stored apart from shareUrlH5; neither share link is derived from the other.
	 */
	public void setShareUrlMiniPrograms(String shareUrlMiniPrograms) {
		this.shareUrlMiniPrograms = shareUrlMiniPrograms;
	}

}
