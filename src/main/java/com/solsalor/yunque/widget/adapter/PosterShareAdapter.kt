/*
 * Binds each PosterShareModel to a row: it loads the model's url into the thumbnail through
 * GlideImageLoader and shows num only while the model is selected.
 */
package com.solsalor.yunque.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.bean.share.PosterShareModel
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.yunque.R

/**
 * Thumbnails of the poster images; a selected one shows its selection order.
 */
class PosterShareAdapter : BaseQuickAdapter<PosterShareModel, BaseViewHolder>(R.layout.item_poster_share) {
    override fun convert(helper: BaseViewHolder, item: PosterShareModel) {
        GlideImageLoader.displayImage(BaseApplication.getInstance(), item.url, helper.getView<ImageView>(R.id.iv_poster_thumb))
        // The empty string clears the number on rows that are not selected; without it a reused
        // row would keep the number of an earlier item.
        helper.setText(R.id.tv_poster_num, if (item.isSelected) item.num.toString() else "")
    }
}
