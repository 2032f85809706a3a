/*
 * Supplies two fixed strings, a function name and a two-segment relative path, that every instance
 * returns unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquesendmessage;

public class NewsendMessageContant {
	
	private final String functionName = "sendMessage";
	private final String functionUrl = "patients/eduNotice";
	
	public NewsendMessageContant() {
		super();
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getFunctionUrl() {
		return functionUrl;
	}
}
