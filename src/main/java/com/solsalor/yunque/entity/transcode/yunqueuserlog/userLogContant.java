/*
 * Fixed operation name and relative path for the log upload call, read through instance getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueuserlog;

public class userLogContant {
	private final String functionName = "userLog";
	private final String functionUrl = "appLogs";
	
	public String getFunctionName() {
		return functionName;
	}
	public String getFunctionUrl() {
		return functionUrl;
	}
	
	
}
