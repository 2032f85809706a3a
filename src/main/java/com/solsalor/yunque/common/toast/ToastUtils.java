/*
 * A single static call shows a long platform toast, and a null context or message makes it do
 * nothing.
 */
package com.solsalor.yunque.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message as a long toast (e.g. why a permission is needed).
 */
public class ToastUtils {

    public static void show(String message, Context context) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
