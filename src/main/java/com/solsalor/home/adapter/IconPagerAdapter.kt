/*
 * Builds a pager of icon grids, one five-column RecyclerView per page of HomeFloorContentBean
 * items, and resizes the ViewPager's height as the user swipes. The constructor attaches the
 * adapter and its page listener to the pager. instantiateItem creates grid views on demand and
 * caches each one with a height slot, where zero means not yet measured. replacePage fills or
 * swaps a page's data, clears its cached height and reruns the height logic, and selecting a page
 * logs an exposure event for each of its items. Icon taps forward the tapped item's appModuleModel
 * to viewClick.
 */
package com.solsalor.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.home.R
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeFloorContentBean

class IconPagerAdapter(val mContext: Context, val viewPager: ViewPager,private val pageSelectedCallback: ((Int)->Unit)?) : PagerAdapter() {
    companion object{
        /**
         * Looks the tapped item up in that page's own adapter and forwards its appModuleModel only
         * when the item exists and viewClick is set.
         */
        fun onIconItemClick(adapter: HomeFloorContentAdapter, iconPagerAdapter: IconPagerAdapter, dataModelItem: BaseQuickAdapter<*, *>, view: View, i: Int){
            val item = adapter.getItem(i)
            item?.apply {
               iconPagerAdapter.viewClick?.OnClick(iconPagerAdapter.mContext,item.appModuleModel)
            }
        }
    }
    var viewClick:IHomeViewClick?= null
    private var initialized = false
    private val logTag: String = "IconPagerAdapter"
    /**
     * pageViews, pageHeights and pageData share indexes: entry i of each holds page i's view, its
     * cached height and its items.
     */
    private val pageViews: MutableList<RecyclerView> = mutableListOf()
    private val pageHeights: MutableList<Int> = mutableListOf()
    private val pageData: MutableList<List<HomeFloorContentBean>> = mutableListOf()
    private val spanCount = 5
    val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Height is blended between pages 0 and 1 by the scroll offset. For example, heights
            // 300 and 500 at offset 0.25 give 300 + 200 × 0.25 = 350. At position 1 the height is
            // simply page 1's height.
            viewPager.apply {
                val layoutParams = this.layoutParams
                if (position == 1) {
                    layoutParams.height = measurePageHeight(1)
                } else {
                    layoutParams.height =
                        (measurePageHeight(0) + (measurePageHeight(1) - measurePageHeight(0)) * positionOffset).toInt()
                }
                this.layoutParams = layoutParams
                Log.i(logTag, "onPageScrolled:viewPager height = ${layoutParams.height}")
            }
        }

        override fun onPageSelected(position: Int) {
            Log.i(logTag, "onPageSelected: position = $position")
            pageSelectedCallback?.invoke(position)

            // Exposure is logged only when data exists for the page: one entry per item, with
            // buried code, position and title joined by '#'.
            if(pageData.size > position){
                for (dataItem in pageData[position]){
                    SaveLogUtil.saveLog("", "ACTION_PAGE_EXPOSE","","001#"+ dataItem.buriedActionCode+"#"+dataItem.buriedPosition+"#"+dataItem.buriedTitle)
                }
            }
            super.onPageSelected(position)
        }
    }

    /**
     * Because registration happens here, constructing the adapter is enough to attach it, and the
     * listener is added once per instance.
     */
    init {
        viewPager.apply {
            adapter = this@IconPagerAdapter
            addOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Returns 0 when no view exists yet for the position. Otherwise a zero slot triggers a
     * measure, and the result stays cached until replacePage clears it.
     */
    fun measurePageHeight(position: Int): Int {
        if (pageHeights.size > position) {
            val size: Int = pageHeights[position]
            if (size == 0) {
                // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the grid reports the
                // full height its rows need.
                pageViews[position].measure(0, 0)
                pageHeights[position] = pageViews[position].measuredHeight
            }
            return pageHeights[position]
        }
        return 0
    }

    override fun getCount(): Int {
        return pageData.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Only the data entry is dropped, which shrinks getCount. Cached views and heights keep their
     * indexes.
     */
    fun removePage(index: Int) {
        if (pageData.size > index) {
            pageData.removeAt(index)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.i(logTag, "instantiateItem: positin = $position  size = ${pageViews.size}")
        // Views are created for every missing index up to position, each bound to pageData at the
        // next free index, so pageData must hold at least position + 1 pages.
        while (pageViews.size <= position) {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.home_item_icon_recycleview, null
            ) as RecyclerView

            view.layoutManager = GridLayoutManager(BaseApplication.getInstance(),spanCount)
            view.addItemDecoration(SpacingItemDecoration(BaseApplication.getInstance(),R.dimen.dp_0, R.dimen.dp_20))
            view.adapter = HomeFloorContentAdapter(pageData[pageViews.size]).also {
                it.setOnItemClickListener { adapter, view, i->
                    onIconItemClick(it,this,adapter, view,i)
                }
            }
            view.layoutParams = ViewPager.LayoutParams().apply {
                height = ViewPager.LayoutParams.WRAP_CONTENT
            }
            pageViews.add(view)
            // A zero height marks the new page as unmeasured for measurePageHeight.
            pageHeights.add(0)
        }
        container.addView(pageViews[position])
        // The first page created triggers one onPageSelected(0), so page 0's exposure is logged
        // without a swipe.
        if (!initialized) {
            initialized = true
            pageChangeListener.onPageSelected(0)
        }
        return pageViews[position]
    }

    /**
     * An index at or past the data size appends instead, so the page lands at the end. For
     * example, with size 1 and index 3 the data goes to index 1.
     */
    fun replacePage(index: Int, data: MutableList<HomeFloorContentBean>) {
        Log.i(logTag, "replace: index = $index  size = ${pageData.size}")
        val i: Int
        when {
            pageData.size <= index -> {
                pageData.add(data)
                i = pageData.size - 1
            }
            else -> {
                pageData[index] = data
                i = index
            }
        }
        // When the page's view already exists, its height cache is reset and the grid gets the new
        // data. The height is then recomputed for the current page with zero offset.
        if (pageViews.size > i) {
            pageHeights[i] = 0
            (pageViews[i].adapter as HomeFloorContentAdapter).setNewData(pageData[i])
            pageChangeListener.onPageScrolled(viewPager.currentItem, 0f, 0)
        }
    }
}
