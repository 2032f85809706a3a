/*
 * On Android 7.1 (API 25) only, wraps the Handler inside a Toast's internal TN object so that
 * exceptions thrown while its messages are dispatched are swallowed. The reflective fields are
 * looked up once in the static block, and hookToast swaps the handler for each toast.
 */
package com.solsalor.yunque.common.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat {
	private static Field toastTnField;
	private static Field toastHandlerField;
	static {
		// If the lookup fails, the fields stay null and hookToast's access throws, which is caught
		// and printed; the toast is then shown unwrapped.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
			try {
				toastTnField = Toast.class.getDeclaredField("mTN");
				toastTnField.setAccessible(true);
				toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
				toastHandlerField.setAccessible(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static Toast makeToast(Context context, CharSequence charSequence, int duration) {
		Toast toast = Toast.makeText(context, charSequence, duration);
		hookToast(toast);
		return toast;
	}

	// Android 7.1 上替换 Toast 内部的 Handler, 吞掉分发消息时抛出的异常
	public static void hookToast(Toast toast) {
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
			try {
				Object tnObject = toastTnField.get(toast);
				Handler originHandler = (Handler) toastHandlerField.get(tnObject);
				toastHandlerField.set(tnObject, new SafeToastHandler(originHandler));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static class SafeToastHandler extends Handler {
		private Handler target;
		public SafeToastHandler(Handler target) {
			this.target = target;
		}

		@Override
		public void dispatchMessage(Message msg) {
			try {
				super.dispatchMessage(msg);
			} catch (Exception e) {
			}
		}

		@Override
		public void handleMessage(Message msg) {
			// Forwards plain messages to the original TN handler, so its behaviour is kept while
			// dispatchMessage guards it.
			target.handleMessage(msg);
		}
	}
}
