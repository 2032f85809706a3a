/*
 * Shows a full-width confirmation dialog with the title and count text passed to the constructor,
 * and reports the user's choice through ConfirmListener. The layout is inflated in onCreate, and
 * show() widens the window afterwards. Two views lead to each outcome: tv_cancel and iv_close call
 * cancel(), while tv_commit and iv_sure call commit(). In each case the listener, if set, is
 * called before the dialog dismisses, so it must be assigned before any button is tapped.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.shape.view.ShapeTextView
import com.solsalor.common.R
import com.solsalor.common.utils.StringUtil

/**
 * 描述:确认弹窗
 */
class ConfirmDialog constructor(context: Context, private var title: String?, private var count: String?) : Dialog(context, R.style.custom_dialog2) {
    // 监听
    var listener: ConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the themed window background with an empty drawable, so only the layout's own
        // background is drawn.
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.confirm_window)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = StringUtil.getNoNullString(title)
        val tvCount = findViewById<TextView>(R.id.tv_count)
        tvCount.text = StringUtil.getNoNullString(count)

        findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            listener?.cancel()
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tv_commit).setOnClickListener {
            listener?.commit()
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            listener?.cancel()
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.iv_sure).setOnClickListener {
            listener?.commit()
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
        val wl = window?.attributes
        wl?.width = w
        window?.attributes = wl
    }

    interface ConfirmListener {
        fun cancel()
        fun commit()
    }
}
