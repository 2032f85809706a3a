/*
 * Incoming reply for WeChat login, reusing every access-token reply field and adding one refresh
 * flag.
 */
package com.solsalor.yunque.entity.transcode.yunquewxlogin;

import com.solsalor.yunque.entity.transcode.yunquewxaccesstoken.InPacketWxAccessTokenEntity;

public class InPacketWxLoginEntity extends InPacketWxAccessTokenEntity {

	/**
	 * Refresh flag as an int code; the constructor does not set it, so it stays 0 until its setter
	 * runs.
	 */
	private int refreshFlag;

	public InPacketWxLoginEntity(String json) {
		super(json);
	}

	public int getRefreshFlag() {
		return refreshFlag;
	}

	public void setRefreshFlag(int refreshFlag) {
		this.refreshFlag = refreshFlag;
	}
	
	
}
