/*
 * A dialog in a custom style that shows a fixed completion message; tapping its confirm text or
 * touching outside closes it.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import com.solsalor.common.R

/**
 * 描述:视频学习完成提示; closing it lets the player finish the lecture (its dismiss listener).
 */
class CourseCompleteDialog constructor(context: Context) : Dialog(context, R.style.custom_dialog2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A BitmapDrawable with no bitmap draws nothing, so the window background is transparent
        // behind the layout.
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_course_complete)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tv_content).text = "恭喜您，已学完本节视频"
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
