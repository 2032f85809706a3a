package com.solsalor.yunque.common.toast

import android.content.Context
import android.widget.Toast

fun String.showToast(context: Context?) {
    context?.let {
        ToastCompat.makeToast(it, this, Toast.LENGTH_SHORT).show()
    }
}
