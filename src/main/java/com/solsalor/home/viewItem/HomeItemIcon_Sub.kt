/*
 * One cell of the icon grid. It loads the entry's image, sets its title, picks the title colour by
 * position and sends the entry's module to appModuleListener when tapped. Its buried title and
 * action code come from the entry.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.widget.LinearLayout
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

class HomeItemIcon_Sub(private var mContext: Context, private var iconbody: HomeFloorContentBean, private var position: Int) : HomeItem2(mContext) {

    override fun getBuriedTitle(): String = iconbody.buriedTitle

    override fun getBuriedActionCode(): String? = iconbody.buriedActionCode

    override fun convert(holder: BaseViewHolder) {
        GlideImageLoader.displayImage(mContext, iconbody.imageUrl, holder.getImageView(R.id.img))
        holder.getTextView(R.id.name).run {
            text = iconbody.title
        }

        // Indices below 5 form the first grid row and get cl_373839. For example, index 7 is in
        // the second row and gets cl_676869.
        if(position<5){
            holder.getTextView(R.id.name).setTextColor(mContext.resources.getColor(R.color.cl_373839))
        }else{
            holder.getTextView(R.id.name).setTextColor(mContext.resources.getColor(R.color.cl_676869))
        }

        holder.getView<LinearLayout>(R.id.father).setOnClickListener {
            appModuleListener?.onAppModuleSelected(iconbody.appModuleModel)
        }


    }
    /**
     * Payload refreshes are ignored, so a partial update leaves the cell as it is.
     */
    override fun doAreaRefresh(holder: BaseViewHolder, payloads: List<Any>) {

    }
    override fun getSpanSize(): Int = 1

    override fun getLayoutRes(): Int = R.layout.home_item_icon_sub
}
