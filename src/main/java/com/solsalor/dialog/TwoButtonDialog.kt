/*
 * Shows a dialog with a title, an optional message and an optional cancel beside a confirm
 * control, filled in onCreate from constructor values. Its two listeners hold this dialog, dismiss
 * it and call cancelListener or confirmListener, so those stay public. show ignores a bad window
 * token.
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

class TwoButtonDialog constructor(
    private val title: String?,
    private val content: String?,
    private val cancelText: String?,
    private val confirmText: String?,
    val cancelListener: View.OnClickListener?,
    val confirmListener: View.OnClickListener?,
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
        // Tapping outside cancels the dialog without running either button listener.
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog1_layout)
        val titleTv = findViewById<TextView>(R.id.title)
        val contentTv = findViewById<TextView>(R.id.content)
        val cancelTv = findViewById<TextView>(R.id.cancel)
        val confirmTv = findViewById<TextView>(R.id.confirm)
        val line2 = findViewById<View>(R.id.line2)

        titleTv?.text = title
        contentTv?.text = content
        // Example: content "" or null gives GONE; any text gives VISIBLE.
        contentTv?.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        cancelTv?.text = cancelText
        cancelTv?.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The divider follows cancel's visibility, so with no cancel text both vanish; if the
        // cancel view is missing, the divider is hidden too.
        line2?.visibility = cancelTv?.visibility ?: View.GONE
        confirmTv?.text = confirmText
        cancelTv?.setOnClickListener(TwoButtonCancelListener(this@TwoButtonDialog))
        confirmTv?.setOnClickListener(TwoButtonConfirmListener(this@TwoButtonDialog))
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
