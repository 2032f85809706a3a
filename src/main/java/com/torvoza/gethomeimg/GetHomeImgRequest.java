/*
 * Request model carrying an int type and an app version string, both sent by GetHomeImgService in
 * that order.
 */
package com.torvoza.gethomeimg;

import com.renladex.BaseRequestModel;

public class GetHomeImgRequest extends BaseRequestModel {
	private int type;
	private String appVersion;

	public String getAppVersion() {
		return appVersion;
	}

	public int getType() {
		return type;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setType(int type) {
		this.type = type;
	}

}
