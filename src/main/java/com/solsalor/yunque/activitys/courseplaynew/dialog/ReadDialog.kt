/*
 * Shows a full-width reading-completion prompt with two buttons. tv_read calls listener.read() and
 * then dismisses, while tv_cancel only dismisses without notifying the listener. show() stretches
 * the window to the display width after super.show().
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.hjq.shape.view.ShapeTextView
import com.solsalor.common.R

/**
 * 描述:阅读完成弹窗
 */
class ReadDialog constructor(context: Context) : Dialog(context, R.style.custom_dialog2) {
    // 监听
    var listener: ReadListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.course_read_window)

        findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tv_read).setOnClickListener {
            listener?.read()
            dismiss()
        }
    }

    /**
     * The width is changed after super.show(), so it applies to the window the dialog has just
     * displayed.
     */
    override fun show() {
        super.show()
        //设置窗口大小
        val d = window?.windowManager?.defaultDisplay //为获取屏幕宽、高
        val p = Point()
        d?.getSize(p)
        val w = p.x
        val wl = window?.attributes
        wl?.width = w
        window?.attributes = wl
    }

    interface ReadListener {
        fun read()
    }
}
