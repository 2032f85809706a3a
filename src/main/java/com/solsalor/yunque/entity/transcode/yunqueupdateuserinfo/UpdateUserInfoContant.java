/*
 * Fixed operation name and relative request path for the profile-update call. They are final
 * instance fields, so a caller creates an instance to read them.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdateuserinfo;

public class UpdateUserInfoContant {
	private final String functionName = "UpdateUserInfo";
	private final String functionUrl = "register/update";
	public String getFunctionName() {
		return functionName;
	}
	public String getFunctionUrl() {
		return functionUrl;
	}

	
}
