/*
 * Shows each string of the list as an image in an item_message_image row, handing it to
 * GlideImageLoader with R.id.image; null items leave the row unbound.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.solsalor.common.utils.GlideImageLoader

class ImageAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_message_image, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return
        GlideImageLoader.displayImage(mContext,item,helper.getView<ImageView>(R.id.image))
    }
}
