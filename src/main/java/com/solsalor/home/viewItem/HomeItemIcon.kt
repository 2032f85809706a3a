/*
 * Shows a floor's entries as an icon grid with five columns. Each entry is wrapped in a
 * HomeItemIcon_Sub that carries its index and this item's appModuleListener. convert sets up the
 * holder's RecyclerView with the lazily made adapter and the shared pool. It then calls bindData,
 * which rebuilds mData and hands it to the adapter.
 */
package com.solsalor.home.viewItem

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.home.R
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.recycleview.BaseViewHolder
import com.solsalor.recycleview.MultiItem
import com.solsalor.recycleview.MyMultiAdapter

class HomeItemIcon(private val context: Context, body: HomeFloorBean, private val pool: RecyclerView.RecycledViewPool) :  HomeItem2(context,body), HomeMarker {
    val mAdapter: MyMultiAdapter by lazy { MyMultiAdapter() }

    fun bindData(body: HomeFloorBean){
        // mData is cleared before it is refilled, so repeated binds do not duplicate cells. Each
        // cell gets the listener that appModuleListener holds at the time of this call.
        mData.clear()
        body.floorContentList.forEachIndexed { index, homeFloorContentBean ->
            mData.add(HomeItemIcon_Sub(context,homeFloorContentBean,index).setAppModuleListener(this.appModuleListener))
        }
        mAdapter.setData(mData)
   }

    val mData: ArrayList<MultiItem> by lazy { ArrayList<MultiItem>() }


    override fun convert(holder: BaseViewHolder) {
        holder.getView<RecyclerView>(R.id.icon_list).run {
            // There are five columns and each cell spans one, so indices 0 to 4 fill the first
            // row.
            layoutManager = GridLayoutManager(this@HomeItemIcon.context, 5)
            adapter = mAdapter
            setRecycledViewPool(pool)
            bindData(body)
        }
    }

    override fun getLayoutRes(): Int = R.layout.home_item_icon



}
