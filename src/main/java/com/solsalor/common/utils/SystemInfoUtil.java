/*
 * Static helpers over Android system services: screen size and package version read through the
 * BaseApplication instance, soft keyboard control through InputMethodManager, and a screen wake
 * lock kept in a static field between the on and off calls of keepScreenOn. getBuild and getScale
 * are instance methods and need an object.
 */
package com.solsalor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsalor.common.ui.base.BaseApplication;

public class SystemInfoUtil {

	private static final String TAG = "SystemInfoUtil";
	/**
	 * Each call with the flag on replaces this field with a new lock, and only the latest one is
	 * released, so earlier locks stay held.
	 */
	private static PowerManager.WakeLock wl;

	/**
	 * 返回屏幕分辨率的高度值，单位为像素
	 */
	public static int getScreenHeight() {
		// Reads the application's display metrics, not those of a particular window.
		DisplayMetrics mDisplayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
		return mDisplayMetrics.heightPixels;
	}

	/**
	 * 返回屏幕分辨率的宽度值，单位为像素
	 */
	public static int getScreenWidth() {
		DisplayMetrics mDisplayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
		return mDisplayMetrics.widthPixels;
	}

	/**
	 * 获取软件的版本号
	 */
	public static String getVersion() {
		PackageManager manager = BaseApplication.getInstance().getPackageManager();
		// "1" is returned only if the package lookup fails.
		String version = "1";
		try {
			PackageInfo info = manager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
			version = info.versionName;
		} catch (NameNotFoundException e) {
		}
		return version;
	}

	/**
	 * 关闭当前Activity 所有的key盘
	 */
	public static void hideKeyBoard(Activity activity) {
		// With no focused view, getCurrentFocus returns null and the call throws; the catch then
		// leaves the keyboard as it is.
		try {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity
							.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			imm.hideSoftInputFromInputMethod(activity
							.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 键盘显示时切换输入法状态以隐藏键盘
	 */
	public static void hideKeyBoardOnShow(Activity activity) {
		try {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput flips the keyboard's current state, so if the keyboard is already
			// hidden this shows it. isActive only tells whether some view holds the input method,
			// not whether the keyboard is on screen.
			if (imm.isActive()){
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 判断键盘启用
	 */
	public static boolean iskeyBoardActivite(Context con,View v) {
		InputMethodManager imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
		return  imm.isActive(v);

	}
	
	/**
	 * 点亮屏幕
	 */
	public static void keepScreenOn(Context context, boolean onFlag) {
		// The wake lock has no timeout, so the screen stays bright until a call with the flag off;
		// ON_AFTER_RELEASE keeps the screen on briefly after release.
		if (onFlag) {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			wl = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "==KeepScreenOn==");
			wl.acquire();
		} else {
			// Turning the flag off when no lock is held does nothing.
			if (wl != null && wl.isHeld()) {
				wl.release();
			}
		}
	}

	/**
	 * 打开输入法
	 */
	public static void showKeyboard(Context context,View v) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		 
		  imm.showSoftInput(v,0);
	}

	/*
	 * 获取版本号，由于版本号是没有小数点的唯一数字，所以使用short来存储
	 *
	 * @ return 程序的版本号
	 */
	public short getBuild() {
		PackageManager manager = BaseApplication.getInstance().getPackageManager();
		int build = 1;
		try {
			PackageInfo info = manager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
			// versionCode is narrowed to short, so codes above 32767 wrap: 40000 becomes -25536.
			build = info.versionCode;
		} catch (NameNotFoundException e) {
		}
		return (short) build;
	}

	public double getScale(Activity activity) {
		double scale = 1.0;
		DisplayMetrics displayMetrics;
		displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		// Only these exact portrait sizes map to a scale; a landscape 800 by 480 screen, like any
		// other size, gets 1.0.
		if (width == 480 && height == 800) {
			scale = 1.0;
		} else if (width == 320 && height == 480) {
			scale = 0.67;
		} else if (width == 240 && height == 320) {
			scale = 0.5;
		} else {
			scale = 1.0;
		}
		
		return scale;
	}

}
