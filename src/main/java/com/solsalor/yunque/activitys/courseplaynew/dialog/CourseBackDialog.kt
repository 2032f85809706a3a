/*
 * Shows a full-width exit prompt built from a CourseBackWindowData. popupTitle becomes the title,
 * btnName becomes the confirm button text, and popupContentObject fills a list through
 * CourseDataAdapter. The listener's cancel() or commit() runs before the dialog dismisses. Outside
 * taps do not close it, and show() darkens the screen behind it to a dim amount of 0.8.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeButton
import com.solsalor.common.R
import com.solsalor.yunque.activitys.courseplaynew.CourseDataAdapter
import com.solsalor.yunque.entity.transcode.yunquegetoutline.CourseBackWindowData

/**
 * 描述:返回弹窗
 */
class CourseBackDialog constructor(private var mData: CourseBackWindowData?, context: Context) : Dialog(context, R.style.custom_dialog2) {
    // 监听
    var listener: CourseBackListener? = null

    /**
     * Created on first access, which happens in onCreate when it is attached to the recycler.
     */
    val mAdapter: CourseDataAdapter by lazy {
        CourseDataAdapter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.course_back_window)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mData?.popupTitle

        val tvCommit = findViewById<ShapeButton>(R.id.tv_commit)
        tvCommit.text = mData?.btnName

        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.adapter = mAdapter

        // With null data or no content list, the list simply stays empty.
        mData?.popupContentObject?.let {
            mAdapter.addData(it)
        }

        findViewById<ShapeButton>(R.id.tv_cancel).setOnClickListener {
            listener?.cancel()
            dismiss()
        }

        findViewById<ShapeButton>(R.id.tv_commit).setOnClickListener {
            listener?.commit()
            dismiss()
        }
        // Touching outside does not dismiss the dialog, but the back key is not blocked here, and
        // closing that way calls no listener method.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        //设置窗口大小
        val d = window?.windowManager?.defaultDisplay //为获取屏幕宽、高
        val p = Point()
        d?.getSize(p)
        val w = p.x
        val wl = window!!.attributes
        wl.dimAmount = 0.8f
        wl.width = w
        window?.attributes = wl
    }

    interface CourseBackListener {
        fun cancel()
        fun commit()
    }
}
