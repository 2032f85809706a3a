/*
 * Binds one floor as a horizontal carousel that snaps to the centre, using RecommendAdapter. On
 * the first bind it sets the layout manager, the adapter, the click handlers, the shared pool, the
 * spacing decoration and the snap helper. On later binds it only swaps the adapter's data, and
 * only when the data differs from the floor's list. A click on an item sends its appModuleModel to
 * appModuleListener. A click on a child view reads short_url from the parameters of
 * appModuleModel2 and opens it through RouteNavigator.
 */
package com.solsalor.home.viewItem

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.solsalor.home.R
import com.solsalor.home.adapter.RecommendAdapter
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.snap.CenterSnapHelper
import com.solsalor.recycleview.BaseViewHolder
import com.solsalor.log.RouteNavigator

class HomeItemHealthKnowledge(private val context: Context?, private val body: HomeFloorBean?, private val pool: RecyclerView.RecycledViewPool) : HomeItem2(context, body), HomeMarker {

    override fun convert(holder: BaseViewHolder) {
        bindTitle(holder.getView(R.id.title_father), holder.getView(R.id.title), holder.getView(R.id.more))
        body?.run {
            holder.getView<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
                if (recyclerView.adapter != null) {
                    val recommendAdapter = recyclerView.adapter as RecommendAdapter
                    val data = recommendAdapter.data
                    // The comparison uses equals, so a list with the same contents skips the
                    // clear, the refill and the full redraw. It also stops data from being cleared
                    // when it is the same list as floorContentList, which would empty both.
                    if (data != floorContentList) {
                        data.clear()
                        floorContentList?.run {
                            data.addAll(this)
                        }
                        recyclerView.adapter!!.notifyDataSetChanged()
                    }
                } else {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                    floorContentList?.run {
                        recyclerView.adapter = RecommendAdapter(this).apply {
                            setOnItemChildClickListener { _, _, position ->
                                this@run[position].appModuleModel2.paramList?.run {
                                    // Each entry of paramList is copied into the JSON object by
                                    // its key, so short_url can be read by name. If a key appears
                                    // twice, the last value is kept.
                                    val json = JSONObject()
                                    forEach {
                                        json.put(it.key, it.value)
                                    }
                                    json.getString("short_url")?.apply {
                                        if (!isNullOrEmpty()) {
                                            RouteNavigator.openPushResident(this)

                                        }
                                    }
                                }
                            }
                            setOnItemClickListener { _, _, position ->
                                this@HomeItemHealthKnowledge.appModuleListener.onAppModuleSelected(this@run[position].appModuleModel)
                            }
                        }
                        // The shared pool is set only when floorContentList is non-null, because
                        // this call sits inside that run block.
                        recyclerView.setRecycledViewPool(pool)
                    }
                    // These checks stop a second decoration or snap helper from being added when
                    // this branch runs again on the same RecyclerView. That happens when the
                    // adapter was left null because floorContentList was null.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(ItemSpaceDecoration(recyclerView.context))
                    }

                    // A non-null onFlingListener is taken to mean that a snap helper is already
                    // attached.
                    if(recyclerView.onFlingListener == null){
                        val snapHelper = CenterSnapHelper()
                        snapHelper.attachToRecyclerView(recyclerView)
                    }
                }

            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.home_item_health_knowledge
}
