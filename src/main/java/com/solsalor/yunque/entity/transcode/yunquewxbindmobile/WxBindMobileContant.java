/*
 * Fixed operation name and relative path for the WeChat mobile-binding call.
 */
package com.solsalor.yunque.entity.transcode.yunquewxbindmobile;

public class WxBindMobileContant {
	private final String functionName = "WxBindMobile";
	private final String functionUrl = "wechat/mobile";
	
	public String getFunctionName() {
		return functionName;
	}
	public String getFunctionUrl() {
		return functionUrl;
	}
	
	
}
