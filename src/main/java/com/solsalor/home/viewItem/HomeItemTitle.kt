/*
 * Binds the section header of a recommendation floor: a fixed heading text and a "more" link that
 * forwards the floor's module to appModuleListener. Nothing is bound when the holder or the floor
 * is null.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder

class HomeItemTitle(private val context: Context?, private val floorBean: HomeFloorBean?) : HomeItem2(context, floorBean), HomeMarker {
    override fun getLayoutRes(): Int = R.layout.home_item_title_text

    override fun doAreaRefresh(holder: BaseViewHolder?, payloads: List<Any>?) {}

    override fun convert(holder: BaseViewHolder?) {
        if (holder == null) return
        body?.run {
            holder.getView<TextView>(R.id.title_text).text = "为您推荐"
            holder.getView<View>(R.id.more).setOnClickListener { appModuleListener?.onAppModuleSelected(body?.appModuleModel) }
            // Saves the more view into the inherited moreView field, and each bind replaces it.
            moreView = holder.getView<TextView>(R.id.more)
        }
    }
    override fun getSpanSize(): Int = 1

    override fun getBuriedTitle(): String? = body?.buriedTitle

    override fun getBuriedActionCode(): String? = body?.buriedActionCode
}
