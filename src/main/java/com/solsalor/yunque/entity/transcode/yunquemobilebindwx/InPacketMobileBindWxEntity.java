/*
 * Holds a reply as an int response code, a message text and a nickname, each with a plain getter
 * and setter, on top of a JsonResponse built from the raw JSON string.
 */
package com.solsalor.yunque.entity.transcode.yunquemobilebindwx;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketMobileBindWxEntity extends JsonResponse<Object>{

	/**
	 * Starts at 0 unless assigned.
	 */
	private int respCode;
	private String respMsg;
	private String wechatNickname;

	public InPacketMobileBindWxEntity(String jsonObj) {
		super(jsonObj);
	}

	public int getRespCode() {
		return respCode;
	}

	public String getRespMsg() {
		return respMsg;
	}

	public String getWechatNickname() {
		return wechatNickname;
	}

	public void setRespCode(int respCode) {
		this.respCode = respCode;
	}

	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}

	public void setWechatNickname(String wechatNickname) {
		this.wechatNickname = wechatNickname;
	}
}
