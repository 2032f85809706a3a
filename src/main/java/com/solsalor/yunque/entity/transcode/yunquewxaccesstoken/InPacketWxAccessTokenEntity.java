/*
 * Incoming reply for the WeChat access-token call, extending the login reply with an open id,
 * access and refresh tokens and a bind flag.
 */
package com.solsalor.yunque.entity.transcode.yunquewxaccesstoken;

import com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;

public class InPacketWxAccessTokenEntity extends InPacketLoginEntity {

	private String openId;
	private String accessToken;
	private String refreshToken;
	/**
	 * Bind flag as an int code; unset it reads 0.
	 */
	private int bindFlag;
	
	/**
	 * This constructor passes the JSON only to the superclass and sets none of the four added
	 * fields itself, so they start null or 0 until their setters run.
	 */
	public InPacketWxAccessTokenEntity(String json) {
		super(json);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public int getBindFlag() {
		return bindFlag;
	}

	public String getOpenId() {
		return openId;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setBindFlag(int bindFlag) {
		this.bindFlag = bindFlag;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	
	
	
	
	
}
