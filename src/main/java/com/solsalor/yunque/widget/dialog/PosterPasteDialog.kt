/*
 * Shows a full-width, bottom-anchored dialog after a download, with the share text from a
 * shareBody and a title chosen by its shareType. The copy button puts the displayed text on the
 * clipboard, tries to open the com.tencent.mm app and then closes the dialog; the close icon only
 * closes it. show() widens the window to the screen width once the base show has created the
 * window.
 */
package com.solsalor.yunque.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.solsalor.common.R
import com.solsalor.yunque.activitys.scanpdf.shareBody

class PosterPasteDialog(context: Context, body: shareBody) : Dialog(context, R.style.custom_dialog2) {
    private val mContext: Context = context
    private var mShareBody: shareBody = body
    /**
     * Fixed at construction: true only when shareType equals the string "2", which picks the video
     * title; any other value picks the image title.
     */
    private val mIsVideo: Boolean = mShareBody.shareType.equals("2")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_paste_poster)
        val copy = findViewById<ShapeLinearLayout>(R.id.slt_copy)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvContent.text = mShareBody.shareText
        if (mIsVideo) {
            tvTitle.text = "视频下载成功,分享文案已复制!"
        } else {
            tvTitle.text = "图片下载成功,分享文案已复制!"
        }
        copy.setOnClickListener {
            // Copies from the view rather than from mShareBody, so whatever tvContent shows at tap
            // time is what lands on the clipboard.
            ClipboardUtils.copyText(tvContent.text.toString())
            // getLaunchIntentForPackage yields null when that package has no launchable activity;
            // the launch is then skipped, but the text is still copied and the dialog still
            // closes.
            val intent: Intent?
            intent = mContext.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            // WeChat may not be installed
            if (intent != null) {
                mContext.startActivity(intent)
            }
            this.dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this.dismiss()
        }
    }

    override fun show() {
        super.show()
        val screenWidth = this.window?.windowManager?.defaultDisplay?.let {
            Point().apply {
                it.getSize(this)
            }
        }?.x
        this.window!!.attributes.apply {
            // Assigning the attributes back to the window applies the new width and bottom
            // gravity; without a display the width becomes 0.
            width = screenWidth ?: 0
            this@PosterPasteDialog.window?.setGravity(Gravity.BOTTOM)
            this@PosterPasteDialog.window?.attributes = this
        }
    }
}
