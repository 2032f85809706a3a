/*
 * Shows a home-page floor as one image on the left and two stacked images on the right. Each image
 * loads its picture from one content entry and passes that entry's module model on when tapped.
 * convert looks up the three views, binds the floor title row, then calls initData with the
 * constructor's floor bean. initData fills in the images, tracking tags and click listeners.
 * Entries 0, 1 and 2 map to left, right_top and right_down.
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
 * Description: 首页模块左右两块item
 */
class HomeItemLeftRightTwo(private val context: Context?, private val subbody: HomeFloorBean) : HomeItem2(context, subbody), HomeMarker {


    /**
     * All three fields are assigned in convert. initData must run after it, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var left: ImageView
    lateinit var right_top: ImageView
    lateinit var right_down: ImageView

    override fun getSpanSize(): Int {
        return 1
    }

    override fun convert(holder: BaseViewHolder) {
        left = holder.getImageView(R.id.left)
        right_top = holder.getImageView(R.id.right_top)
        right_down = holder.getImageView(R.id.right_down)
        bindTitle(
            holder.getView(R.id.title_father) as RelativeLayout
            , holder.getView(R.id.title) as TextView
            , holder.getView(R.id.more) as TextView
        )
        initData(subbody)
    }

    fun initData(body: HomeFloorBean) {
        // floorContentList needs at least three entries, each a HomeFloorContentBean. Fewer
        // entries or another type makes the index or cast throw before any click listener is set.
        GlideImageLoader.displayImage(context, (body.floorContentList[0] as HomeFloorContentBean).imageUrl, left)
        GlideImageLoader.displayImage(context, (body.floorContentList[1] as HomeFloorContentBean).imageUrl, right_top)
        GlideImageLoader.displayImage(context, (body.floorContentList[2] as HomeFloorContentBean).imageUrl, right_down)

        //设置自定义埋点的 title
        left.setTag(R.id.buried_custom_title, (body.floorContentList[0] as HomeFloorContentBean).title)
        right_top.setTag(R.id.buried_custom_title, (body.floorContentList[1] as HomeFloorContentBean).title)
        // Only the right-hand images get a position tag: 1 for right_top and 2 for right_down, in
        // list order. The left image carries just its title.
        right_top.setTag(R.id.buried_custom_position, 1)
        right_down.setTag(R.id.buried_custom_title, (body.floorContentList[2] as HomeFloorContentBean).title)
        right_down.setTag(R.id.buried_custom_position, 2)

        left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // If the listener is null, the safe call makes the tap do nothing. The entry is
                // read from the bound bean's list at tap time.
                appModuleListener?.onAppModuleSelected((body.floorContentList[0] as HomeFloorContentBean).appModuleModel)
            }
        })
        right_top.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                appModuleListener?.onAppModuleSelected((body.floorContentList[1] as HomeFloorContentBean).appModuleModel)
            }
        })
        right_down.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                appModuleListener?.onAppModuleSelected((body.floorContentList[2] as HomeFloorContentBean).appModuleModel)
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_item_left_righttwo
    }

    /**
     * Partial refreshes with payloads leave all three images untouched.
     */
    override fun doAreaRefresh(holder: BaseViewHolder, payloads: List<Any>) {
    }

}
