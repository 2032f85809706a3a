/*
 * Holds the body of an outgoing message request on top of Requestbody, all exposed through plain
 * getters and setters. The fields are a list of patient ids, a token, an int type, free text, a
 * boolean flag and a list of PatientEduBody items.
 */
package com.solsalor.yunque.entity.transcode.yunquesendmessage;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

import java.util.List;

public class OutPacketNewSendMessageEntity extends Requestbody {
	/**
	 * The setter keeps the caller's list object itself, so later changes to that list show up
	 * here. The elements are Integer and may be null.
	 */
	private List<Integer> patient_id_list; //送达对象列表
	private String token;
	private int type;// 类型
	private List<PatientEduBody> eduComtentList;
	private String input_text;// 输入给患者的文本
	private boolean link_info_flag;
	public List<PatientEduBody> getEduComtentList() {
		return eduComtentList;
	}
	public String getInput_text() {
		return input_text;
	}
	public List<Integer> getPatient_id_list() {
		return patient_id_list;
	}
	public String getToken() {
		return token;
	}
	public int getType() {
		return type;
	}
	public boolean isLink_info_flag() {
		return link_info_flag;
	}
	public void setEduComtentList(List<PatientEduBody> eduComtentList) {
		this.eduComtentList = eduComtentList;
	}
	public void setInput_text(String input_text) {
		this.input_text = input_text;
	}
	public void setLink_info_flag(boolean link_info_flag) {
		this.link_info_flag = link_info_flag;
	}
	public void setPatient_id_list(List<Integer> patient_id_list) {
		this.patient_id_list = patient_id_list;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setType(int type) {
		this.type = type;
	}

}
