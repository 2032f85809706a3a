/*
 * Reads device build fields and this app's package info (version code, version name, first signing
 * certificate) through the application instance, and compares dotted version strings. Package
 * lookup failures are printed and turned into "" or null instead of being thrown.
 */
package com.solsalor.yunque.utils.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.solsalor.yunque.global.YunqueApp;

public class PhoneUtil {

	/**
	 * 比较version1和version2的大小
	 * 
	 * @param version1
	 *            例如1.2.0
	 * @return version1>version2 返回1，相等返回0，否则返回-1
	 */
	public static int compareVersion(String version1, String version2) {
		if (version1.equals(version2)) {
			return 0;
		}
		// Segments are compared as integers from the left, so "1.10" beats "1.9". When the common
		// segments tie, any extra non-zero segment decides: "1.2.0" equals "1.2", and "1.2.1"
		// beats "1.2". A non-numeric segment throws NumberFormatException.
		String[] version1Array = version1.split("\\.");
		String[] version2Array = version2.split("\\.");
		int minLength = Math.min(version1Array.length, version2Array.length);
		int diff = 0;
		int i;
		for (i = 0; i < minLength; i++) {
			diff = Integer.parseInt(version1Array[i])
					- Integer.parseInt(version2Array[i]);
			if (diff != 0) {
				break;
			}
		}
		if (diff == 0) {
			for (int j = i; j < version1Array.length; j++) {
				if (Integer.parseInt(version1Array[j]) > 0) {
					return 1;
				}
			}
			for (int j = i; j < version2Array.length; j++) {
				if (Integer.parseInt(version2Array[j]) > 0) {
					return -1;
				}
			}
			return 0;
		} else {
			return diff > 0 ? 1 : -1;
		}
	}

	public static String getPhoneInfo() {
		// Builds "key:value;" pairs in a fixed order: sdk, man, model, version, device, seri.
		String sdkInfo = "sdk:" + Build.VERSION.SDK_INT + ";";
		String manInfo = sdkInfo + "man:" + Build.MANUFACTURER + ";";
		String modelInfo = manInfo + "model:" + Build.MODEL + ";";
		String versionInfo = modelInfo + "version:" + getVersionName() + ";";
		String deviceInfo = versionInfo + "device:" + Build.DEVICE + ";";
		return deviceInfo + "seri:" + Build.SERIAL + ";";
	}


	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String getSettingInfo() {
		// Joined with no separator: code 12 and name "1.2.0" give "121.2.0".
		return getVersionCode() + getVersionName();
	}

	/**
	 * 获取签名参数
	 */
	public static byte[] getSingInfo(){
		PackageInfo info = null;
		byte[] result = null;
		try {
			info = YunqueApp.getApp().getPackageManager()
					.getPackageInfo(YunqueApp.getApp().getPackageName(), PackageManager.GET_SIGNATURES); // 获取应用签名
			// Only the first signature's bytes are returned. Any exception, including an empty
			// signatures array, leaves the result null.
			Signature sign = info.signatures[0];
			result = sign.toByteArray();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取版本代号
	 */
	public static String getVersionCode(){
		PackageInfo info = null;
		String result = "";
		try {
			info = YunqueApp.getApp().getPackageManager()
					.getPackageInfo(YunqueApp.getApp().getPackageName(), 0);
			// += turns the int into text; if the lookup fails, "" is returned.
			result += info.versionCode;//版本代号
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取版本名称
	 */
	public static String getVersionName(){
		PackageInfo info = null;
		String result = "";
		try {
			info = YunqueApp.getApp().getPackageManager()
					.getPackageInfo(YunqueApp.getApp().getPackageName(), 0);
			// The version name is returned as stored; "" comes back only when the lookup fails.
			result = info.versionName;//版本名称
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		return result;
	}

}
