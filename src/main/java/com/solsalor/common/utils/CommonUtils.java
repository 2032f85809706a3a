/*
 * Groups unrelated helpers: version string comparison, dp-to-pixel conversion, snackbar and
 * centred custom toast display, null-tolerant list checks and long conversions, connectivity
 * checks, random dark colours and reading a process name from /proc. Most methods are stateless.
 * Toasts, clipboard-free system services and connectivity all go through the BaseApplication
 * instance.
 */
package com.solsalor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.solsalor.common.R;
import com.solsalor.common.ui.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * An all-in-one helper class.
 * 
 */
@Deprecated
public class CommonUtils {

	private static Toast mToast;

	/**
	 * 版本号比较
	 * @param v1
	 * @param v2
	 * @return 0代表相等，1代表v1大于v2，-1代表v1小于v2
	 */
	public static int compareVersion(String v1, String v2) {
		// Compares dot-separated numeric parts from left to right and stops at the first
		// difference. If the shared parts are equal, any remaining non-zero part makes that
		// version larger, so "1.2" vs "1.2.0" returns 0 and "1.10" vs "1.9" returns 1. v1 must not
		// be null. A part that is not a number is caught, and the method returns 0.
		try {
			if (v1.equals(v2)) {
				return 0;
			}
			String[] version1Array = v1.split("\\.");
			String[] version2Array = v2.split("\\.");
			int index = 0;
			int minLen = Math.min(version1Array.length, version2Array.length);
			int diff = 0;
			while (index < minLen
					&& (diff = Integer.parseInt(version1Array[index])
					- Integer.parseInt(version2Array[index])) == 0) {
				index++;
			}
			if (diff == 0) {
				for (int i = index; i < version1Array.length; i++) {
					if (Integer.parseInt(version1Array[i]) > 0) {
						return 1;
					}
				}

				for (int i = index; i < version2Array.length; i++) {
					if (Integer.parseInt(version2Array[i]) > 0) {
						return -1;
					}
				}
				return 0;
			} else {
				return diff > 0 ? 1 : -1;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;
	}


	/**
	 * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 10 dp at
	 * density 2.75 gives 27.5+0.5=28.
	 */
	public static int dp2px(Context context, float dpValue) {
		// 获取屏幕密度
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Deprecated
	public static void showMessage(Context context, String msg) {
		showToast(msg);
	}

	/**
	 * Logs the message, then shows a short snackbar on the window's decor view, with the standard
	 * snackbar text view recoloured white.
	 */
	public static void showSnackMessage(Activity aoActivity, String asMassage) {
		LogHelper.e("showSnackMessage ：" + asMassage);
		Snackbar snack = Snackbar.make(aoActivity.getWindow().getDecorView(), asMassage, Snackbar.LENGTH_SHORT);
		View view = snack.getView();
		TextView tv = view.findViewById(R.id.snackbar_text);
		tv.setTextColor(ContextCompat.getColor(aoActivity, R.color.white));
		snack.show();
	}

	public static void showToast(String msg){
		showToast(msg, Toast.LENGTH_SHORT);
	}

	/**
	 * True when both are null, and otherwise decided by s1.equals(s2).
	 */
	public static boolean isEquals(Object s1, Object s2) {
		return s1 == null ? s2 == null : s1.equals(s2);
	}

	public static boolean isApkInDebug() {
		return false;
	}

	/**
	 * A null list counts as empty.
	 */
	public static boolean isEmpty(List list) {
		return list == null || list.size() <= 0;
	}

	/**
	 * True only for a non-empty list and an index from 0 to size-1.
	 */
	public static boolean isValid(List list,int index){
		return !isEmpty(list) && index>=0 && index<list.size();
	}

	/**
	 * 将 List转换为 long[]
	 * 
	 * @param aoValue
	 * @return
	 */
	public static long[] toArray(List<Long> aoValue) {
		// A null list yields null rather than an empty array. A null element would fail when it is
		// unboxed into the array.
		if (aoValue == null) {
			return null;
		}
		long[] laIds = new long[aoValue.size()];
		for (int index = 0; index < aoValue.size(); index++) {
			laIds[index] = aoValue.get(index);
		}
		return laIds;
	}

	/**
	 * 将long[]转换为List
	 * 
	 * @param aoValue
	 * @return
	 */
	public static List<Long> toList(long[] aoValue) {
		// A null array yields null. Otherwise each value is boxed into a new ArrayList in the same
		// order.
		if (aoValue == null) {
			return null;
		}
		List<Long> loEchoFriends = new ArrayList<Long>();
		for (long liValue : aoValue) {
			Long loValue = liValue;
			if (loValue != null) {
				loEchoFriends.add(loValue);
			}
		}
		return loEchoFriends;
	}

	/**
	 * Builds a new Toast each time, centred on screen, with the text set in the custom layout's
	 * toast_text view. It uses the application context, so no activity is needed.
	 */
	public static void showToast(String msg,int duration){
		Toast toast = new Toast(BaseApplication.getInstance());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(duration);

		LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance());
		View view = inflater.inflate(R.layout.toast_layout_yunque,null);
		TextView textView = view.findViewById(R.id.toast_text);
		textView.setText(msg);

		toast.setView(view);
		toast.show();
	}

	/**
	 * 强转一个对象为 T,能够省略泛型类型中的 Type 类型
	 * @param t
	 * @param <T>
	 * @return
	 */
	public static <T> T cast(Object t) {
		// Unchecked cast. A wrong type shows up only where the result is used as T.
		return (T) t;
	}

	/**
	 * Returns true whenever the system reports an active network, without checking its connected
	 * state. The connectivity service is assumed to be present.
	 */
	public static boolean isNetworkConnected(){
		ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null;
	}

	/**
	 * 获取RGB各分量在0到149之间的随机颜色
	 * @return
	 */
	public static int randomColor(){
		// Color.rgb sets alpha to 255, so the colour is always opaque. Keeping each channel below
		// 150 keeps it dark.
		Random rand = new Random();
		int r = rand.nextInt(150);
		int g = rand.nextInt(150);
		int b = rand.nextInt(150);
		return Color.rgb(r,g,b);
	}

	/**
	 *  通过pid获取进程名字
	 * @param pid
	 * @return
	 */
	public static String getProcessName(int pid) {
		// /proc/<pid>/cmdline holds arguments separated by NUL characters, so the line read can
		// end in NULs. trim() removes them along with spaces, because it strips every character up
		// to U+0020. Any failure, including a missing pid, is printed and the method returns null.
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/" + pid
					+ "/cmdline"));
			String processName = reader.readLine();
			if (!TextUtils.isEmpty(processName)) {
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}

}
