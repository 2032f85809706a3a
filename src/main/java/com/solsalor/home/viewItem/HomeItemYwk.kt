/*
 * Shows a floor as a two-column grid of HomeItemYwk_Sub cells nested inside one row of the home
 * list. convert connects the inner RecyclerView to a single lazily created adapter and to the
 * shared view pool passed in, binds the title row, then rebuilds the cell list from
 * floorContentList through bindData.
 */
package com.solsalor.home.viewItem

import android.content.Context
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

class HomeItemYwk(private val context: Context, body: HomeFloorBean, private val pool: RecyclerView.RecycledViewPool) : HomeItem2(context, body), HomeMarker {
    val mAdapter by lazy { MyMultiAdapter() }
    val mData by lazy { ArrayList<MultiItem>() }

    fun bindData(body: HomeFloorBean) {
        // Clearing first keeps repeated binds of this row from stacking duplicate cells; each cell
        // gets this item's appModuleListener.
        mData.clear()
        body.floorContentList.forEach { value ->
            mData += HomeItemYwk_Sub(context, value).setAppModuleListener(appModuleListener)
        }
        mAdapter.setData(mData)
    }

    override fun convert(holder: BaseViewHolder) {
        with(holder.getView<RecyclerView>(R.id.home_item_ywk)) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            // Sharing one pool lets the nested grids of different rows reuse cell views.
            setRecycledViewPool(pool)
        }

        bindTitle(holder.getView<RelativeLayout>(R.id.title_father), holder.getView<TextView>(R.id.title), holder.getView<TextView>(R.id.more))

        bindData(body)
    }

    override fun getLayoutRes(): Int = R.layout.home_item_ywk
}
