/*
 * Fixed operation name and relative path for the WeChat open-id call, held as final instance
 * fields.
 */
package com.solsalor.yunque.entity.transcode.yunquewxaccesstoken;

public class WxAccessTokenContant {
	private final String functionName = "WxAccessToken";
	private final String functionUrl = "wechat/openId";
	
	public String getFunctionName() {
		return functionName;
	}
	public String getFunctionUrl() {
		return functionUrl;
	}
	
	
}
