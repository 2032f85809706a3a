/*
 * Hides a feed item's avatar, name, publish time, description and expandable text while its video
 * is pressed, and shows them again on release. It is registered as the SimpleVideoView's touch
 * listener, so the video's press-down and press-up events drive the two methods in that order.
 * Null views are skipped.
 */
package com.solsalor.yunque.activitys.playvideo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solsalor.common.widget.CircleImageView
import com.solsalor.yunque.widget.view.ExpandableTextView

/**
 * 视频触摸时的feed流ui控制
 */
class ItemVisibilityToggler(
        private val headView: CircleImageView?,
        private val nameView: AppCompatTextView?,
        private val publishTimeView: AppCompatTextView?,
        private val descView: AppCompatTextView?,
        private val contentView: ExpandableTextView?) : SimpleVideoView.TouchListener {

    /**
     * GONE takes the views out of layout as well as out of sight, so the video area is left
     * uncovered while pressed.
     */
    override fun onPressDown() {
        headView?.visibility = View.GONE
        publishTimeView?.visibility = View.GONE
        nameView?.visibility = View.GONE
        descView?.visibility = View.GONE
        contentView?.visibility  = View.GONE
    }

    /**
     * All five views become VISIBLE whatever they were before the press.
     */
    override fun onPressUp() {
        headView?.visibility = View.VISIBLE
        publishTimeView?.visibility = View.VISIBLE
        nameView?.visibility = View.VISIBLE
        descView?.visibility = View.VISIBLE
        contentView?.visibility  = View.VISIBLE
    }
}
