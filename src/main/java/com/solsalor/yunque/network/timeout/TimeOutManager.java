/*
 * Broadcast receiver that reacts to a timeout action specific to this app and forwards it to
 * onTimeOut, which does nothing here unless a subclass overrides it.
 */
package com.solsalor.yunque.network.timeout;

import android.content.Context;
import android.content.Intent;

import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.netchange.AbsBaseReceiverManager;
import com.solsalor.yunque.utils.common.LogFactory;

/**
 * @Desc :超时广播监听
 */
public class TimeOutManager extends AbsBaseReceiverManager {
	/**
	 * Built from the app's package name followed directly by this class's full name, with no
	 * separator. It is computed when the class loads, so YunqueApp.getApp() must already return
	 * the application at that point.
	 */
	private static final String TIMEOUT_ACTION = YunqueApp.getApp().getPackageName() + TimeOutManager.class.getName();
	private static final String TAG = TimeOutManager.class.getSimpleName();

	@Override
	public void onReceive(Context mContext, Intent intent) {
		String action = intent.getAction();
		if (TIMEOUT_ACTION.equals(action)) {
			LogFactory.e(TAG, "onReceive");
			onTimeOut();
		}
	}

	/**
	 * 告知调用者发生超时情况
	 */
	public void onTimeOut() {

	}


}
