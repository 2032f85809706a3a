/*
 * Shows a full-width, bottom-anchored dialog with a spinning icon and a percentage text while a
 * poster downloads. setProgress looks up the text view in the inflated layout, so callers should
 * show the dialog first; at 100 it closes itself after 200 ms. Tapping cancel dismisses it, runs
 * onLikeListener and shows a cancel toast.
 */
package com.solsalor.yunque.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.solsalor.common.R
import com.tencent.qcloud.ugckit.utils.ToastUtil

class PosterDownloadingDialog(context: Context) : Dialog(context, R.style.custom_dialog2) {
    private var mContext: Context = context
    /**
     * Run by the cancel button after dismissal; the default does nothing, so cancelling without
     * setting it only closes the dialog.
     */
    var onLikeListener: (() -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_downloading_poster)
        val anim = findViewById<ImageView>(R.id.iv_anim)
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_anim_progressbar)
        anim.startAnimation(animation)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
            onLikeListener()
            ToastUtil.toastShortMessage("取消下载")
        }
    }

    fun setProgress(progress: Int) {
        findViewById<TextView>(R.id.tv_progress).text = "下载进度 $progress%"
        // Only exactly 100 schedules the dismiss; a larger value is displayed but leaves the
        // dialog open.
        if (progress == 100) {
            Handler().postDelayed({
                this@PosterDownloadingDialog.dismiss()
            }, 200)
        }
    }

    override fun show() {
        super.show()
        // Read after super.show() so the window exists; if any step yields null, the width below
        // falls back to 0.
        val screenWidth = this.window?.windowManager?.defaultDisplay?.let {
            Point().apply {
                it.getSize(this)
            }
        }?.x
        this.window!!.attributes.apply {
            width = screenWidth ?: 0
            this@PosterDownloadingDialog.window?.setGravity(Gravity.BOTTOM)
            this@PosterDownloadingDialog.window?.attributes = this
        }
    }
}
