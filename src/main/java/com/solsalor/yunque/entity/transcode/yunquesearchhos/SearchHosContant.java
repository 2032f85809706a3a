/*
 * Supplies two fixed strings, a function name and a relative path, that every instance returns
 * unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquesearchhos;

public class SearchHosContant {
	
	private final String functionName = "SearchHos";
	private final String functionUrl = "hospital";
	
	public SearchHosContant(){
		super();
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getFunctionUrl() {
		return functionUrl;
	}
}
