/*
 * Shows a full-width notice dialog with a bundled drawable loaded through GlideImageLoader and a
 * close button that dismisses it; show() resizes the window to the display width after the dialog
 * appears.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.solsalor.common.R
import com.solsalor.common.utils.GlideImageLoader

class ImageDialog  constructor(context: Context): Dialog(context, R.style.custom_dialog2) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image_layout)
        val imageView = findViewById<ImageView>(R.id.ad_image)
        val options = RequestOptions()
        GlideImageLoader.displayImage(context, R.drawable.gonggao, options, imageView,true)
        findViewById<ImageView>(com.tencent.liteav.demo.beauty.R.id.iv_close).setOnClickListener { closeDialog(it) }
    }

    private fun closeDialog(view: View?) {
        dismiss()
    }

    /**
     * 显示的时候调用
     */
    override fun show() {
        // Width is set after super.show(), replacing the width from the dialog style.
        super.show()
        //设置宽度
        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        // Without a window or display, size keeps (0, 0), giving a width of 0.
        display?.getSize(size)
        val width = size.x

        val p = window!!.attributes  //获取对话框当前的参数值
        p.width = width

        // Assigning attributes back makes the window apply the new width.
        window?.attributes = p
    }
}
