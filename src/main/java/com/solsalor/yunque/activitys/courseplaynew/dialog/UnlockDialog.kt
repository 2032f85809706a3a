/*
 * Shows a full-width chapter-unlock notice whose title, body and button label come from the
 * non-null UnlockWindowModel given to the constructor. It has no listener: its single button,
 * tv_cancel, only dismisses the dialog.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.solsalor.common.R
import com.solsalor.yunque.entity.transcode.yunquegetoutline.UnlockWindowModel

/**
 * 描述:章解锁引导
 */
class UnlockDialog constructor(context: Context, private var unlockData: UnlockWindowModel) : Dialog(context, R.style.custom_dialog2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.course_unlock_window)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = unlockData.firstContent

        val tvCottent = findViewById<TextView>(R.id.tv_content)
        tvCottent.text = unlockData.secondContent

        // The same tv_cancel view gets the label here and the dismiss handler below.
        val tvBtn = findViewById<TextView>(R.id.tv_cancel)
        tvBtn.text = unlockData.btnValue

        findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        //设置窗口大小
        val d = window?.windowManager?.defaultDisplay //为获取屏幕宽、高
        val p = Point()
        d?.getSize(p)
        val w = p.x
        // The width is set to the display's pixel width from getSize, replacing the layout's own
        // width for this window.
        val wl = window!!.attributes
        wl.width = w
        window?.attributes = wl
    }

}
