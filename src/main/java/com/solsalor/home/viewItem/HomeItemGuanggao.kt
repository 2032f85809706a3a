/*
 * Shows the first floor content entry as one image, tagged with that entry's title under
 * buried_custom_title, and sends clicks to ItemActionTargetGuanggao. convert must assign left
 * before initData uses it.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.widget.ImageView
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder

class HomeItemGuanggao(private val context: Context?, val subbody: HomeFloorBean) : HomeItem2(context, subbody), HomeMarker {
    lateinit var left: ImageView
    fun initData() {
        // An empty floor content list throws here, since index 0 is read directly.
        GlideImageLoader.displayImage(context, subbody.floorContentList[0].imageUrl, left)
        left.setTag(R.id.buried_custom_title, subbody.floorContentList[0].title)
        left.setOnClickListener(ItemActionTargetGuanggao(this))
    }

    override fun getSpanSize(): Int = 1


    override fun convert(holder: BaseViewHolder) {
        left = holder.getImageView(R.id.left)
        initData()
    }

    override fun getLayoutRes(): Int = R.layout.home_item_tonglan

    /**
     * Left empty, so partial payload refreshes change nothing.
     */
    override fun doAreaRefresh(holder: BaseViewHolder, payloads: List<Any>) {
    }
}
