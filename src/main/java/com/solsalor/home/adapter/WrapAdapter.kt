/*
 * Adapts a BaseQuickAdapter-style interface onto a MyMultiAdapter. New floor content beans are
 * wrapped as recommend view items that carry the click listener, then appended to the wrapped
 * adapter. Load-more end and fail signals are forwarded to it as well.
 */
package com.solsalor.home.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.home.viewItem.HomeItem2
import com.solsalor.home.viewItem.HomeItemRecommedSub as HomeItemRecommend
import com.solsalor.recycleview.MyMultiAdapter

class WrapAdapter ( private val adapter: MyMultiAdapter,
                    private val context: Context?,
                    private val clickListener: HomeItem2.AppModuleSelectListener?
): BaseQuickAdapter<HomeFloorContentBean, BaseViewHolder>(null) {

    override fun convert(helper: BaseViewHolder, item: HomeFloorContentBean) {
    }

    override fun getData(): MutableList<HomeFloorContentBean> {
        // Returns a new empty list on every call, so rows are held only by the wrapped adapter.
        return arrayListOf()
    }

    override fun loadMoreEnd() {
        adapter.setLoadMoreComplete(true)
    }

    override fun loadMoreFail() {
        adapter.setLoadMoreFailed(true)
    }

    override fun loadMoreComplete() {
    }

    /**
     * Appends to the wrapped adapter rather than replacing its rows; a null list adds nothing.
     */
    override fun setNewData(items: MutableList<HomeFloorContentBean>?) {
        if (items != null) {
            var list = arrayListOf<HomeItemRecommend>()
            items.forEach {
                list.add(HomeItemRecommend(context, it).apply { appModuleListener = clickListener })
            }
            adapter.addData(list)
        }
    }

    override fun setEnableLoadMore(enable: Boolean) {
        // The wrapped adapter's load more is always turned off quietly; the enable argument is not
        // read.
        adapter.setLoadMoreEnabledQuiet(false)
    }
}
