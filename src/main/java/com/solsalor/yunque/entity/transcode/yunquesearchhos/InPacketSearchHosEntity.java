/*
 * Carries a hospital search reply: a response code, a message and a list of HospitalBody entries.
 */
package com.solsalor.yunque.entity.transcode.yunquesearchhos;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketSearchHosEntity extends CommonInPacket<Object> {
	
	private String respMsg;
	private int respCode;
	private List<HospitalBody> hospitalList;

	
	/**
	 * Only hands the raw packet string to CommonInPacket. respMsg, respCode and hospitalList stay
	 * null or zero until their setters run.
	 */
	public InPacketSearchHosEntity(String strContentPacket) {
		super(strContentPacket);
	}
	public List<HospitalBody> getHospitalList() {
		return hospitalList;
	}
	public int getRespCode() {
		return respCode;
	}
	public String getRespMsg() {
		return respMsg;
	}
	public void setHospitalList(List<HospitalBody> hospitalList) {
		this.hospitalList = hospitalList;
	}
	public void setRespCode(int respCode) {
		this.respCode = respCode;
	}
	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}
}
