/*
 * Binds a list of image URL strings to quick-adapter rows, loading each non-null URL into the
 * row's image view through the shared Glide loader, and leaving rows with null items unbound.
 */
package com.solsalor.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.live.R
import java.util.ArrayList

class ImageAdapter(list: ArrayList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.live_message_image , list ) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item != null) {
            GlideImageLoader.displayImage(mContext , item , helper.getView<ImageView>(R.id.image))
        }
    }
}
