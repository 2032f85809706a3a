/*
 * Binds chat messages to rows, showing the content, the sender's nick and the formatted send time,
 * and loading the sender's avatar from its URL or from a default drawable.
 */
package com.solsalor.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.live.R
import com.solsalor.live.data.ImMessage
import java.text.SimpleDateFormat
import java.util.Locale

class MessageAdapter(data: MutableList<ImMessage>) : BaseQuickAdapter<ImMessage, BaseViewHolder>(R.layout.live_message_item ,data) {

    private  var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: ImMessage?) {
        if (item != null) {
            // The nick falls back to "*" when it is null or empty. msgTime is multiplied by 1000
            // because SimpleDateFormat.format takes milliseconds, so it is read as seconds: 1
            // becomes 1000 ms.
            helper.setText(R.id.tv_message_content , item.msgContent)
                .setText(R.id.tv_from_name , if(item.nick.isNullOrEmpty()) "*" else item.nick)
                .setText(R.id.tv_date , dateFormat.format( item.msgTime * 1000))

            // With no face URL, only the default drawable is loaded; otherwise the URL is loaded
            // with the same drawable passed alongside it.
            if (item.faceUrl.isNullOrEmpty()){
                GlideImageLoader.displayImage(mContext, R.drawable.doctor_default , helper.getView<ImageView>(R.id.iv_head))
            }else{
                GlideImageLoader.displayImage(mContext, item.faceUrl  ,   R.drawable.doctor_default , helper.getView<ImageView>(R.id.iv_head))
            }
        }
    }
}
