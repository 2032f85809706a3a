/*
 * Carousel floor item with a horizontal nested list. Its entries are a gap item, then one
 * LunboSubItem per floor content entry, then another gap item. Each bind attaches the item's
 * adapter and the shared pool to the holder's list, binds the title, and rebuilds the entries.
 */
package com.solsalor.home.viewItem

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder
import com.solsalor.recycleview.MultiItem
import com.solsalor.recycleview.MyMultiAdapter

class LunboItem(private val context: Context, body: HomeFloorBean, private val pool: RecyclerView.RecycledViewPool) : HomeItem2(context, body), HomeMarker {
    /**
     * One adapter and one data list per item, created on first use and reused by every bind.
     */
    val mAdapter by lazy {
        MyMultiAdapter()
    }

    val mData by lazy {
        arrayListOf<MultiItem>()
    }

    override fun getSpanSize(): Int {
        return 1
    }

    private fun loadItems() {
        // Cleared first so that repeated binds don't duplicate entries; a null content list leaves
        // just the two gaps.
        mData.clear()
        mData.add(HomeItemLunboGap())
        body.floorContentList?.forEach { lunbo ->
            mData.add(LunboSubItem(context, lunbo).setAppModuleListener(appModuleListener))
        }
        mData.add(HomeItemLunboGap())
        mAdapter.setData(mData)
    }

    override fun convert(holder: BaseViewHolder) {
        holder.getView<RecyclerView>(R.id.home_item_13_list).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = mAdapter
            it.setRecycledViewPool(pool)
        }
        bindTitle(
            holder.getView(R.id.title_father),
            holder.getView(R.id.title),
            holder.getView(R.id.more)
        )
        loadItems()
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_item_lunbo
    }

    /**
     * Partial refreshes with payloads leave the carousel unchanged.
     */
    override fun doAreaRefresh(holder: BaseViewHolder, payloads: List<Any>) {
    }
}
