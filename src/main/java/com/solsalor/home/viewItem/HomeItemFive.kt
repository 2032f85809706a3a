/*
 * Shows a floor as a vertical list of HomeItemFiveSub rows with a divider, using the
 * caller-supplied view pool. Each convert rebuilds every sub item from the floor content through
 * refreshItems and passes along the app module and music listeners. refreshSubItems only calls
 * refreshPlayState on the existing sub items and does not rebuild them.
 */
package com.solsalor.home.viewItem

import android.view.View
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder
import com.solsalor.recycleview.DividerItemDecoration2
import com.solsalor.recycleview.MyMultiAdapter

/**
 *引用组头部
 */
class HomeItemFive(private val context: Context?, body: HomeFloorBean,
                   private val pool: RecyclerView.RecycledViewPool) : HomeItem2(context, body), HomeMarker {


    val myAdapter : MyMultiAdapter by lazy { MyMultiAdapter() }
    val mData by lazy { arrayListOf<HomeItem2>() }



    override fun convert(holder: BaseViewHolder) {
        (holder.getView<View>(R.id.list) as RecyclerView).apply {
            // The check keeps a rebound RecyclerView from stacking another divider on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration2(context.resources, R.color.cl_smoke_white,
                        R.dimen.margin0_5, 1))
            }
            layoutManager = LinearLayoutManager(context)
            adapter = myAdapter
            setRecycledViewPool(pool)
        }
        bindTitle(holder.getView<View>(R.id.title_father) as RelativeLayout,
                holder.getView<View>(R.id.title) as TextView,
                holder.getView<View>(R.id.more) as TextView)

       refreshItems()
    }
    fun refreshSubItems(){
        mData.forEach {
            (it as HomeItemFiveSub).apply {
                refreshPlayState()
            }
        }
    }
    fun refreshItems(){
        // Clearing first keeps a rebind from appending copies of the previous rows.
        mData.clear()
        body.floorContentList.forEach { item->
            mData.add(HomeItemFiveSub(context, item).setAppModuleListener(appModuleListener).setMusicListener(musicListener))
        }
        myAdapter.setData(mData)
    }
    override fun getLayoutRes(): Int = R.layout.home_item_five
}
