/*
 * Null-safe helpers for reporting an outcome to an optional callback. Failures are always logged,
 * with errorMessage as the tag and des as the text, even when no callback is given.
 */
package com.solsalor.live.tic.impl.util;

import com.solsalor.live.tic.TicEngine;
import com.tencent.liteav.basic.log.TXCLog;

public class CallbackHelper {

	public static void notifyFailure(TicEngine.Callback callback, String errorMessage, int code, String des) {
		if (callback != null) {
			callback.onError(errorMessage, code, des);
		}
		TXCLog.e(errorMessage, des);
	}

	public static void notifySuccess(TicEngine.Callback callback, Object data) {
		if (callback != null) {
			callback.onSuccess(data);
		}
	}
}
