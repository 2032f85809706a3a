/*
 * Holds the outcome of a QR code scan: an int code type, a URL string for an H5 page, an
 * AppModuleInfoBean naming an app module, and a device uuid string. The fields are independent,
 * and nothing here checks that the URL or module matches the code type.
 */
package com.solsalor.yunque.entity;

import com.solsalor.common.bean.AppModuleInfoBean;

public class ScanResultBean {

	//二维码类型
	private int qrCodeType;
	//需要显示h5的地址
	private String url;
	//启动app的模块
	private AppModuleInfoBean appModule;
    //设备uuid
	private String deviceUuid;

	public AppModuleInfoBean getAppModule () {
		return appModule;
	}

	public String getDeviceUuid () {
		return deviceUuid;
	}

	public int getQrCodeType () {
		return qrCodeType;
	}

	public String getUrl () {
		return url;
	}

	public void setAppModule(AppModuleInfoBean appModule) {
		this.appModule = appModule;
	}

	public void setDeviceUuid(String deviceUuid) {
		this.deviceUuid = deviceUuid;
	}

	public void setQrCodeType(int qrCodeType) {
		this.qrCodeType = qrCodeType;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
