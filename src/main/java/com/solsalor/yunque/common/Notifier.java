/*
 * show is the single entry point: it drops the call when context or message is null and otherwise
 * shows a long toast through ToastCompat. ToastUtils2.showPermissionTip only forwards to it.
 */
package com.solsalor.yunque.common;

import android.content.Context;
import android.widget.Toast;

import com.solsalor.yunque.common.toast.ToastCompat;

/**
 * Tells the user something with a long toast, e.g. that a permission is off and what it enables.
 */
public class Notifier {

    public static void show(String message, Context context) {
        // Either value being null means no toast rather than an exception.
        if (context == null || message == null) {
            return;
        }
        ToastCompat.makeToast(context, message, Toast.LENGTH_LONG).show();
    }

    /** Permission tips. */
    public static class ToastUtils2 {
        public static void showPermissionTip(String message, Context context) {
            show(message, context);
        }
    }
}
