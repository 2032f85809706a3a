/*
 * Shows a home floor as a headline ticker. Each entry in floorContentList becomes one page with
 * two texts inside a CustomViewFlipper. convert stores the flipper from the holder and rebuilds
 * its pages. flip then steps that stored flipper, so it does nothing until convert has run. A
 * click forwards the entry on the page being shown to appModuleListener.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder
import com.solsalor.view.CustomViewFlipper

class HomeItemHeadLine(private val context: Context?, body: HomeFloorBean) : HomeItem2(context, body), HomeMarker {


    private var flipper: CustomViewFlipper? = null

    /**
     * If previous is true, it steps back one page and stops auto flipping. If false, it steps
     * forward and restarts auto flipping. It returns null when no flipper is bound.
     */
    fun flip(previous: Boolean) = flipper?.run {
            if (previous) {
                showPrevious()
                stopFlipping()
            } else {
                showNext()
                startFlipping()
            }
        }

    fun initData(body: HomeFloorBean, flipper: CustomViewFlipper?) {
        flipper?.run {
            // The old pages are cleared first, so rebinding a recycled holder does not add the
            // same entries a second time.
            removeAllViews()
            for (element in body.floorContentList) {
                val root = View.inflate(this.context, R.layout.home_item_viewflipper, null)
                root.findViewById<TextView>(R.id.tv_type).run {
                    text = element.contentName
                }
                root.findViewById<TextView>(R.id.tv_title).run {
                    text = element.title
                }
                addView(root)
            }
            showNext()
            //点击逻辑，因为viewflipper嵌套了子项，所以className这个标记点不行
            setOnClickListener { view ->
                view.setTag(R.id.buried_title, body.floorContentList[displayedChild].title)
                // displayedChild can index floorContentList because one child is added for each
                // element, in list order.
                view.setTag(R.id.buried_position, displayedChild)
                //点击后就只进行外部点击监听跳转
                appModuleListener.onAppModuleSelected(body.floorContentList[displayedChild].appModuleModel)
            }
        }
    }

    override fun convert(holder: BaseViewHolder) {
        flipper = holder.getView(R.id.view_flipper)
        initData(body, flipper)
    }

    override fun getLayoutRes(): Int = R.layout.home_item_headline
}
