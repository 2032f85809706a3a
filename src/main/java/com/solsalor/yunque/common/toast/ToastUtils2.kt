/*
 * String extensions that show the receiver text as a ToastCompat toast: short for showToast and
 * its alias show, long for showMessage. A null context shows nothing.
 */
@file:JvmName("ToastUtils2")

package com.solsalor.yunque.common.toast

import android.content.Context
import android.widget.Toast

fun String.showToast(context: Context?) {
    context?.let {
        ToastCompat.makeToast(it, this, Toast.LENGTH_SHORT).show()
    }
}

fun String.show(context: Context?) = showToast(context)

fun String.showMessage(context: Context?) {
    context?.let {
        ToastCompat.makeToast(it, this, Toast.LENGTH_LONG).show()
    }
}
