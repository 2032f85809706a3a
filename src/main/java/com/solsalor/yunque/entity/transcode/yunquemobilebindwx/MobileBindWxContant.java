/*
 * Supplies two fixed strings, a function name and a relative request path, each through a getter
 * on a new instance.
 */
package com.solsalor.yunque.entity.transcode.yunquemobilebindwx;

/**
 * @use:获取功能常量
 */
public class MobileBindWxContant {

	private final String functionName = "MobileBindWx";//功能名称
	private final String functionUrl = "wechat/binding";//功能路径
	
	public MobileBindWxContant(){}

	public String getFunctionName() { return functionName; }

	public String getFunctionUrl() { return functionUrl; }
}
