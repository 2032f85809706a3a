/*
 * Binds each FloorTabElementModel into the two-image grid item in the same way as the one-image
 * adapter: its imageUrl is loaded into a rounded image with the application instance as context,
 * and a null model yields a null URL.
 */
package com.solsalor.home.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.FloorTabElementModel
import com.solsalor.yunque.common.view.RoundImageView

class OrganizationImageTwoAdapter(
    list: MutableList<FloorTabElementModel>?
) : BaseQuickAdapter<FloorTabElementModel, BaseViewHolder>(R.layout.item_two_image_grid_layout
    , list) {

    override fun convert(helper: BaseViewHolder, model: FloorTabElementModel?) {
        val imageView = helper.getView<RoundImageView>(R.id.image)
        GlideImageLoader.displayImage(BaseApplication.getInstance(), model?.imageUrl, imageView)
    }
}
