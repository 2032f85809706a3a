/*
 * Fixed operation name and relative path for the WeChat login call.
 */
package com.solsalor.yunque.entity.transcode.yunquewxlogin;

public class WxLoginContant {
	private final String functionName = "WxLogin";
	private final String functionUrl = "wechat/login";
	
	public String getFunctionName() {
		return functionName;
	}
	public String getFunctionUrl() {
		return functionUrl;
	}
	
	
}
