/*
 * Outgoing body for binding a mobile number: it adds an auth code, the mobile number and the
 * WeChat open id to the shared request body.
 */
package com.solsalor.yunque.entity.transcode.yunquewxbindmobile;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketWxBindMobileEntity extends Requestbody {
	private String authCode;
	private String mobile;
	private String openId;
	
	
	/**
	 * The explicit super call does the same as the implicit one would; none of the three fields is
	 * set here, so all start null.
	 */
	public OutPacketWxBindMobileEntity() {
		super();
	}
	public String getAuthCode() {
		return authCode;
	}
	public String getMobile() {
		return mobile;
	}
	public String getOpenId() {
		return openId;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOpenId(String openId) {
		this.openId = openId;
	}

	
	
}
