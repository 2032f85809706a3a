/*
 * Fixed operation name and relative path for the WeChat unbinding call, read through instance
 * getters.
 */
package com.solsalor.yunque.entity.transcode.yunquewxunbound;

public class WxUnboundContant {
	private final String functionName = "WxUnbound";
	private final String functionUrl = "wechat/unbinding";
	
	public String getFunctionName() {
		return functionName;
	}
	public String getFunctionUrl() {
		return functionUrl;
	}
	
	
}
