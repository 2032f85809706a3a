/*
 * Shows a floor of course cards in a two-column grid with equal title heights in each row. convert
 * sets up the inner RecyclerView, binds the floor title and calls bindData, which rebuilds the sub
 * items from the floor content and hands them to the adapter. Each sub item reports its title line
 * count after binding. Once every item has reported, calculateMax gives both cards of a row the
 * larger count.
 */
package com.solsalor.home.viewItem

import android.view.View
import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder
import com.solsalor.recycleview.MultiItem
import com.solsalor.recycleview.MyMultiAdapter

class HomeItemCourse(private val context: Context, body: HomeFloorBean, private val pool: RecyclerView.RecycledViewPool)
    : HomeItem2(context, body), HomeMarker {

    val mAdapter by lazy {
        MyMultiAdapter()
    }
    val mData by lazy { arrayListOf<MultiItem>() }

    fun bindData(body: HomeFloorBean): Unit {
        mData.clear()
        // Recreated on each bind. Counts are kept in the order they arrive, and index i is applied
        // to mData[i].
        val lineCounts: MutableList<Int> = mutableListOf()
        // once every sub item has reported its line count, give both items of a row the larger count
        fun calculateMax(): Unit {
            var max: Int
            lineCounts.forEachIndexed { index, value ->
                if (index % 2 == 0) {
                    // An odd item count leaves a lone last card that keeps its own count. For
                    // example, counts [1, 2, 1] give cards 0 and 1 two lines and card 2 one line.
                    if (index == lineCounts.size - 1) {
                        (mData[index] as HomeItemCourseSub).setTitleLines(value)
                    }
                } else {
                    max = Math.max(lineCounts[index - 1], value)
                    (mData[index - 1] as HomeItemCourseSub).setTitleLines(max)
                    (mData[index] as HomeItemCourseSub).setTitleLines(max)
                }
            }
        }
        body.floorContentList.forEachIndexed { index, body ->
            mData.add(HomeItemCourseSub(context, body, index).setCountListener {
                lineCounts.add(it)
                if (lineCounts.size == mData.size){
                    calculateMax()
                }
            }.setAppModuleListener(appModuleListener))
        }
        mAdapter.setData(mData)
    }

    override fun convert(holder: BaseViewHolder) {
        (holder.getView<View>(R.id.home_item_course) as RecyclerView).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            setRecycledViewPool(pool)
            // The check stops a rebound RecyclerView from stacking one more decoration on every
            // bind.
            if (itemDecorationCount == 0) {//设置间隔
                addItemDecoration(TopSpaceDecoration())
            }
        }
        bindTitle(holder.getView<View>(R.id.title_father) as RelativeLayout,
                holder.getView<View>(R.id.title) as TextView,
                holder.getView<View>(R.id.more) as TextView)
        bindData(body)
    }

    override fun getLayoutRes(): Int = R.layout.home_item_course

    private class TopSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
            //top margin 8
            if (position > 1)
                outRect.top = 8
        }
    }
}
