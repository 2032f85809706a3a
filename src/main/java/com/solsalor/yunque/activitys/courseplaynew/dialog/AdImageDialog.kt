/*
 * Shows an ad dialog stretched to the screen width. onCreate inflates the layout, draws a bundled
 * drawable through GlideImageLoader and loads imageUrl into the reward image. It also wires two
 * buttons: close dismisses the dialog, and learn-more routes to the web view activity with linkUrl
 * and then dismisses. show() widens the window only after the dialog is up.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.solsalor.common.R
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.ImageLoader

class AdImageDialog  constructor(context: Context, private var imageUrl: String?, private var linkUrl: String?): Dialog(context, R.style.custom_dialog2) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ad_image_layout)
        val imageView = findViewById<ImageView>(2131298186)
        val options = RequestOptions()
        GlideImageLoader.displayImage(context, R.drawable.mitong, options, imageView,true)
        findViewById<ImageView>(com.tencent.liteav.demo.beauty.R.id.iv_close).setOnClickListener { closeDialog(it) }
        findViewById<ImageView>(R.id.learn_more).setOnClickListener { openLink(it) }
        val test = findViewById<ImageView>(R.id.iv_ad_reward)
        ImageLoader.load(context,imageUrl,test)

    }

    private fun openLink(view: View?) {
        ARouter.getInstance().build("/lib_common/activity/webview_activity").withString("url", linkUrl).navigation();
        // Dismissed after navigation is requested, so the dialog does not stay over the opened
        // page.
        dismiss()
    }

    private fun closeDialog(view: View?) {
        dismiss()
    }

    /**
     * 显示的时候调用
     */
    override fun show() {
        // The width is written after super.show(), so it replaces the width the dialog style gave
        // the window.
        super.show()
        //设置宽度
        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        // If the window or display is missing, size stays at (0, 0) and the width set below is 0.
        display?.getSize(size)
        val width = size.x
        val p = window!!.attributes  //获取对话框当前的参数值
        p.width = width

        window?.attributes = p
    }
}
