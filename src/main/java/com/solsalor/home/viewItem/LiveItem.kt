/*
 * Home floor view item that shows a floor's title and up to three of its content entries in a
 * three-column grid, sharing a recycled view pool. The first bind creates the grid and adapter.
 * Later binds reuse the adapter and refresh its data only when it differs from the floor's list.
 * Tapping an entry reports that entry's app module to the module listener.
 */
package com.solsalor.home.viewItem

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsalor.home.R
import com.solsalor.home.adapter.RecommendAdapter
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.recycleview.BaseViewHolder

class LiveItem(
    private val context: Context?,
    private val floorBean2: HomeFloorBean?,
    private val pool: RecyclerView.RecycledViewPool
) : HomeItem2(context, floorBean2), HomeMarker {

    override fun convert(holder: BaseViewHolder) {
        bindTitle(
            holder.getView(R.id.title_father),
            holder.getView(R.id.title),
            holder.getView(R.id.more)
        )
        floorBean2?.also {
            holder.getView<RecyclerView>(R.id.recyclerView).apply {
                // A null adapter means this view has not been set up. If the floor has no content
                // list, the adapter stays null and setup is retried on the next bind.
                if (adapter == null) {
                    layoutManager = GridLayoutManager(context, 3)
                    it.floorContentList?.also {
                        // Caps the list at three entries; for example, five entries show only the
                        // first three.
                        val subList = if (it.size > 3) it.subList(0, 3) else it
                        adapter = RecommendAdapter(subList.toMutableList())
                        setRecycledViewPool(pool)
                    }
                } else {
                    val data = (adapter as RecommendAdapter).data
                    // This is list equality. When the floor has more than three entries, the
                    // capped data never equals the full list, so every rebind refreshes.
                    if (data != it.floorContentList) {
                        data.clear()
                        it.floorContentList?.also {
                            data.addAll(if (it.size > 3) it.subList(0, 3) else it)
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                }
                (adapter as? RecommendAdapter)?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // The position indexes into the entries shown for this floor.
                        appModuleListener.onAppModuleSelected(((adapter as RecommendAdapter).data[position] as HomeFloorContentBean).appModuleModel)

                    }
                })
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_item_live
    }
}
