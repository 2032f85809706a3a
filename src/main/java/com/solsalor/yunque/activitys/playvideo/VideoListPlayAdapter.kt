/*
 * Fills each video feed row from a VideoListBeanItem: author header, text, counts, product number,
 * like state, and the touch and like wiring of the row's SimpleVideoView. Most row controls are
 * only registered as child click targets through addOnClickListener, so their handling belongs to
 * whoever listens for the adapter's child clicks. The shared liked flag is set just before the
 * like icon is clicked in code, which lets that handler tell a like from the video apart from a
 * tap on the icon.
 */
package com.solsalor.yunque.activitys.playvideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.bean.VideoListBeanItem
import com.solsalor.common.utils.ImageLoader
import com.solsalor.common.widget.CircleImageView
import com.solsalor.yunque.R
import com.solsalor.yunque.widget.view.ExpandableTextView

/**
 * Binds one video feed row. Views are recycled, so each field that is shown or hidden by a
 * condition is set in both branches.
 */
class VideoListPlayAdapter :
    BaseQuickAdapter<VideoListBeanItem, BaseViewHolder>(R.layout.item_video_list) {

    /**
     * One flag for the whole adapter, not per row; it is only ever set to true here, never reset,
     * so it stays true once any video reports a like.
     */
    var liked = false

    override fun convert(helper: BaseViewHolder, item: VideoListBeanItem?) {
        val headImg: CircleImageView? = helper.getView(R.id.iv_head)
        ImageLoader.load(mContext, item?.headImgUrl, headImg)

        val timeView: AppCompatTextView? = helper.getView(R.id.tv_publish_time)
        timeView?.text = item?.publishTimeStr

        val nameView: AppCompatTextView? = helper.getView(R.id.tv_author_name)
        nameView?.text = item?.name

        val descView: AppCompatTextView? = helper.getView(R.id.tv_time)
        descView?.text = item?.desc

        val content: ExpandableTextView? = helper.getView(R.id.expandable_text_view)
        // With an empty contentDesc the expandable view is cleared.
        if (!TextUtils.isEmpty(item?.contentDesc)) {
            // Example: contentDesc "A" and authorDesc "B" give "A\n\n医生简介：B"; with an empty
            // authorDesc the text is just "A".
            val sb = StringBuilder(item?.contentDesc)
            if (!android.text.TextUtils.isEmpty(item?.authorDesc)) {
                sb.append("\n\n")
                sb.append("医生简介：")
                sb.append(item?.authorDesc)
            }
            content?.content = sb.toString()
            // Text collapses to four lines, with white expand and collapse labels and transparent
            // drawables beside them.
            content?.limitLines = 4
            content?.expandString = " 展开 "
            content?.contractString = " 收起 "
            content?.expandTextColor = Color.WHITE
            content?.contractTextColor = Color.WHITE
            content?.contractDrawable = ColorDrawable(Color.TRANSPARENT)
            content?.expandDrawable = ColorDrawable(Color.TRANSPARENT)
            content?.setBgColor("#82cbcbcb")
            content?.needAlwaysShowRight = true
        } else {
            content?.content = ""
        }

        helper.addOnClickListener(R.id.iv_menu_more)

        val myReplayView: AppCompatImageView? = helper.getView(R.id.iv_reply_to_me)
        // Shown only for items the current user published; a null item hides it.
        myReplayView?.visibility = if (item != null && item.minePublished) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.iv_reply_to_me)

        helper.addOnClickListener(R.id.iv_share_to_wechat)
        helper.addOnClickListener(R.id.nav_image_close)
        helper.addOnClickListener(R.id.nav_image_comment)
        helper.addOnClickListener(R.id.nav_image_delete)

        val commentNumberView: AppCompatTextView? = helper.getView(R.id.tv_comment_num)
        commentNumberView?.text = item?.commentCount.toString()
        helper.addOnClickListener(R.id.tv_comment_num)

        val likeNumberView: AppCompatTextView? = helper.getView(R.id.tv_like_num)
        likeNumberView?.text = item?.likeCount.toString()

        var productNoView: AppCompatTextView? = helper.getView(R.id.tv_product_no)
        // A null or empty productNo hides the view; otherwise the number is shown.
        if (TextUtils.isEmpty(item?.productNo)) {
            productNoView?.visibility = View.GONE
        } else {
            productNoView?.visibility = View.VISIBLE
            productNoView?.text = item?.productNo.toString()
        }

        val likeIcon: AppCompatImageView? = helper.getView(R.id.iv_like)
        // Comparing with true makes a null item or a null likeFlag show the normal icon.
        if (item?.likeFlag == true) {
            likeIcon?.setImageResource(R.drawable.img_like_press)
        } else {
            likeIcon?.setImageResource(R.drawable.img_like_normal)
        }
        helper.addOnClickListener(R.id.iv_like)

        val videoView: SimpleVideoView? = helper.getView(R.id.video_stv)
        // A like from the video view is forwarded to the like icon's click handling
        videoView?.setOnLikeListener {
            liked = true
            likeIcon?.performClick()
        }
        // A new toggler is built on each bind from this row's current views, so pressing the video
        // hides and restores exactly these header and text views.
        videoView?.registerCallBack(
            ItemVisibilityToggler(
                headImg,
                nameView,
                timeView,
                descView,
                content
            )
        )
    }
}
