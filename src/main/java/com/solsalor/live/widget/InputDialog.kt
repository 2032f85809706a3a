/*
 * Shows a dialog with one text field and a send button, and passes the trimmed text to the
 * listener set through setSendListener.
 */
package com.solsalor.live.widget

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.widget.EditText

/**
 * 直播互动输入框: one line of text, sent to the listener when not blank.
 */
class InputDialog : DialogFragment() {
    interface OnSendListener {
        fun onSend(message: String)
    }

    private var sendListener: OnSendListener? = null

    fun setSendListener(listener: OnSendListener?) {
        sendListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(activity)
        input.hint = "说点什么吧"
        return AlertDialog.Builder(activity)
            .setView(input)
            .setPositiveButton("发送") { _, _ ->
                val text = input.text.toString().trim()
                // Trimmed text that is empty is dropped. The dialog closes on the button either
                // way, and nothing is sent while no listener is set.
                if (text.isNotEmpty()) sendListener?.onSend(text)
            }
            .create()
    }
}
