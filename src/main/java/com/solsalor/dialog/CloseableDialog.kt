/*
 * Shows a dialog with a title, a message, cancel and confirm text and an optional close icon, all
 * filled from constructor values in onCreate. Each control gets a listener holding this dialog;
 * those listeners dismiss it and may call closeListener or cancelListener, which is why those two
 * are public.
 */
package com.solsalor.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

class CloseableDialog constructor(
    private val title: String?,
    private val content: String?,
    private val cancelText: String?,
    private val confirmText: String?,
    private val hideClose: Boolean,
    val closeListener: View.OnClickListener?,
    val cancelListener: View.OnClickListener?,
    context: Context
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty BitmapDrawable replaces the default window background, so only the layout
        // draws, centred on screen.
        window!!.run {
            setBackgroundDrawable(BitmapDrawable())
            setGravity(Gravity.CENTER)
        }
        // Tapping outside cancels the dialog without running any button listener.
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog3_layout)
        val titleTv = findViewById<TextView>(R.id.title)
        val contentTv = findViewById<TextView>(R.id.content)
        val cancelTv = findViewById<TextView>(R.id.cancel)
        val confirmTv = findViewById<TextView>(R.id.confirm)
        val closeIv = findViewById<View>(R.id.close)

        titleTv?.text = title
        contentTv?.text = content
        cancelTv?.text = cancelText
        // Example: cancelText null or "" hides cancel; "Later" shows it.
        cancelTv?.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        confirmTv?.text = confirmText
        closeIv?.visibility = if (hideClose) View.GONE else View.VISIBLE
        // Close only dismisses the dialog. Cancel then calls closeListener, and confirm calls
        // cancelListener.
        closeIv?.setOnClickListener(CloseableCloseListener(this@CloseableDialog))
        cancelTv?.setOnClickListener(CloseableCancelListener(this@CloseableDialog))
        confirmTv?.setOnClickListener(CloseableConfirmListener(this@CloseableDialog))
    }

    /**
     * If the window manager rejects the window with BadTokenException, the trace is printed and
     * the dialog simply stays hidden.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
}
