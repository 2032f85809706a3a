/*
 * A dialog showing a message and an optional diagnose text; each button closes it and then calls
 * listener.cancel or listener.commit.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solsalor.common.R

/**
 * 描述:总锁确认弹窗: the lock message and the diagnose hint; each button reports to the listener, then closes.
 */
class LockConfirmDialog constructor(context: Context, private val message: String?, private val diagnoseContent: String?) :
    Dialog(context, R.style.custom_dialog2) {
    /**
     * With a null listener both buttons only close the dialog.
     */
    var listener: ConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_lock_confirm)
        // Back and outside touches cannot close it, so the only way out is a button, and a set
        // listener hears one of its two calls.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_content).text = message
        findViewById<TextView>(R.id.tv_diagnose).apply {
            text = diagnoseContent
            // A null or empty diagnose text hides its view instead of leaving a blank line.
            visibility = if (TextUtils.isEmpty(diagnoseContent)) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss(); listener?.cancel() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss(); listener?.commit() }
    }

    interface ConfirmListener {
        fun cancel()
        fun commit()
    }
}
