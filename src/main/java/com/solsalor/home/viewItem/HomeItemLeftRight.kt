/*
 * Shows a home-page floor as two images side by side. Each image loads its picture from one
 * content entry and passes that entry's module model on when tapped. convert looks up the views
 * from the holder, binds the floor title row, then calls initData with the floor bean given to the
 * constructor. initData fills in the images, the tracking tags and the click listeners.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

/**
 * Description: 首页模块两块item
 */
class HomeItemLeftRight(private val context: Context?, private val subbody: HomeFloorBean) : HomeItem2(context, subbody), HomeMarker {

    /**
     * Assigned only in convert. initData reads both image fields, so calling it before convert
     * throws UninitializedPropertyAccessException.
     */
    lateinit var left: ImageView
    lateinit var right: ImageView

    override fun getSpanSize(): Int {
        return 1
    }

    override fun convert(holder: BaseViewHolder) {
        left = holder.getImageView(R.id.left)
        right = holder.getImageView(R.id.right)
        bindTitle(
            holder.getView(R.id.title_father) as RelativeLayout
            , holder.getView(R.id.title) as TextView
            , holder.getView(R.id.more) as TextView
        )
        initData(subbody)
    }

    fun initData(body: HomeFloorBean) {
        // floorContentList must hold at least two entries, and each must be a
        // HomeFloorContentBean. Otherwise the index lookup or the cast throws.
        GlideImageLoader.displayImage(context, (body.floorContentList[0] as HomeFloorContentBean).imageUrl, left)
        GlideImageLoader.displayImage(context, (body.floorContentList[1] as HomeFloorContentBean).imageUrl, right)

        //设置自定义埋点的 title
        left.setTag(R.id.buried_custom_title, (body.floorContentList[0] as HomeFloorContentBean).title)
        right.setTag(R.id.buried_custom_title, (body.floorContentList[1] as HomeFloorContentBean).title)
        // Only the right image gets a position tag, set to 1. The left image carries just its
        // title.
        right.setTag(R.id.buried_custom_position, 1)

        left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The entry is read from the list when the tap happens, not when the item is
                // bound.
                appModuleListener.onAppModuleSelected((body.floorContentList[0] as HomeFloorContentBean).appModuleModel)
            }
        })
        right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                appModuleListener.onAppModuleSelected((body.floorContentList[1] as HomeFloorContentBean).appModuleModel)
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_item_left_right
    }

    /**
     * Partial refreshes with payloads leave both images untouched.
     */
    override fun doAreaRefresh(holder: BaseViewHolder, payloads: List<Any>) {
    }

}
