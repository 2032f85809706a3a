/*
 * Outgoing body for sending application logs: device header data, a session token and the log
 * content as one string. It does not extend the shared request body.
 */
package com.solsalor.yunque.entity.transcode.yunqueuserlog;

import com.solsalor.yunque.entity.transcode.request.Requesthead;

public class OutPacketuserLogEntity {
	/**
	 * The device header object is stored by reference and not copied.
	 */
	private Requesthead deviceInfo;
	private String token;
	private String logs;
	public Requesthead getDeviceInfo() {
		return deviceInfo;
	}
	public String getLogs() {
		return logs;
	}
	public String getToken() {
		return token;
	}
	public void setDeviceInfo(Requesthead deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
	public void setLogs(String logs) {
		this.logs = logs;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
	
	
}
