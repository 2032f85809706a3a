/*
 * Shows a list of ads fetched from the lesson API and stays hidden until a non-empty result
 * arrives. loadData or loadDataWithId posts a request, and the result replaces adItems with a
 * leading AdBean(-1) entry added before AdAdapter is refreshed. A tap goes first to the routed
 * IHomeViewClick handler, then to itemClickCallback, while scheduleDelayedCheck debounces exposure
 * logging.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.AdAdapter
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.AdBean

class AdRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Passed to AdAdapter when it is created; updateAdItems refills this same list in place before
     * calling notifyDataSetChanged.
     */
    private val adItems = mutableListOf<AdBean>()
    private val myAdapter by lazy { AdAdapter(adItems) }

    /**
     * Extra click hook for the host, run after the routed handler; it does nothing by default.
     */
    var itemClickCallback: (BaseQuickAdapter<Any, BaseViewHolder>, View, Int) -> Unit =
        { _, _, _ -> }

    /**
     * Looked up through ARouter on the first tap; if navigation returns null, taps go straight to
     * itemClickCallback.
     */
    private val viewClick by lazy {
        ARouter.getInstance().build(
            "/module_app/view_click"
        ).navigation() as IHomeViewClick?
    }

    init {
        layoutManager = LinearLayoutManager(context)
        myAdapter.setLoadMoreView(HomeLoadMoreView())
        isNestedScrollingEnabled = false
        // Any load-more trigger is answered with loadMoreEnd, so no further pages are ever
        // requested.
        myAdapter.setOnLoadMoreListener({ endLoadMore() }, this)
        myAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(context, adapter, view, position)
        }
        adapter = myAdapter
        // Stays hidden until updateAdItems receives a non-empty list.
        visibility = GONE
    }

    private fun endLoadMore() {
        myAdapter.loadMoreEnd()
    }

    private fun onItemClick(
        context: Context,
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The cast needs each adapter entry to be an AdBean, and adItems can only hold AdBeans.
        val bean = adapter.data[position] as AdBean
        viewClick?.OnClick(context, bean.appModuleModel)
        itemClickCallback(adapter, view, position)
    }

    private var delayedCheckRunnable: Runnable? = null

    /**
     * Returns early while the last row is not fully on screen or the list is empty. Otherwise one
     * reused Runnable is removed and posted again, so calls 50 ms apart keep pushing the log back,
     * and only the last one fires 200 ms later.
     */
    fun scheduleDelayedCheck() {
        if (isLastChildNotFullyVisible()) return
        if (delayedCheckRunnable == null) {
            delayedCheckRunnable = Runnable {
                runDelayedCheck()
            }
        }

        removeCallbacks(delayedCheckRunnable)
        postDelayed(delayedCheckRunnable, 200L)
    }

    private fun runDelayedCheck() = myAdapter.logExposure()

    // 列表最后一项未完全可见（或列表为空）时返回 true
    private fun isLastChildNotFullyVisible(): Boolean {
        val childCount = childCount
        if (childCount <= 0) return true

        val lastChild = getChildAt(childCount - 1)
        val rect = Rect()
        val isVisible = lastChild.getGlobalVisibleRect(rect)
        // A partly clipped row still gets true from getGlobalVisibleRect, so the sizes are
        // compared too: a row measured 300 px tall with 120 px on screen gives 120 < 300 and
        // counts as not fully visible.
        val isSizeAccurate = rect.width() >= lastChild.measuredWidth &&
                rect.height() >= lastChild.measuredHeight
        return !(isVisible && isSizeAccurate)
    }

    private fun loadDataNow(topPadding: Int, type: Int) {
        myAdapter.topPadding = topPadding
        myAdapter.setType(type)
        // Type 6 turns load-more off; other types keep whatever load-more state the adapter
        // already has.
        if (type == 6) {
            myAdapter.setEnableLoadMore(false)
        }
        // Only the success path touches the list; other outcomes are left to BaseObserver.
        ApiServices.getLessonApi().getAdList(type)
            .compose(RxUtils.rxSchedulerAndResult<List<AdBean>>())
            .subscribe(
                BaseObserver(
                    loadSuccess = {
                        updateAdItems(it)
                    }
                )
            )
    }

    private fun loadDataWithIdNow(topPadding: Int, type: Int, id: Int) {
        myAdapter.topPadding = topPadding
        myAdapter.setType(type)
        ApiServices.getLessonApi().getAdList(type, id)
            .compose(RxUtils.rxSchedulerAndResult<List<AdBean>>())
            .subscribe(
                BaseObserver(
                    loadSuccess = {
                        updateAdItems(it)
                    }
                )
            )
    }

    /**
     * A null result changes nothing. An empty result clears the list without hiding the view.
     * Three fetched ads become four entries, the first being AdBean(-1).
     */
    private fun updateAdItems(list: List<AdBean>?) {
        if (list == null) return
        adItems.clear()
        if (list.isNotEmpty()) {
            adItems.add(AdBean(-1))
        }
        adItems.addAll(list)
        if (adItems.isNotEmpty()) {
            visibility = View.VISIBLE
        }
        myAdapter.notifyDataSetChanged()
    }

    /**
     * Posting defers the load to the view's message queue, so it runs after the caller returns.
     */
    fun loadData(type: Int, topPadding: Int) {
        post { loadDataNow(topPadding, type) }
    }

    /**
     * Same deferred load, with id also passed to getAdList.
     */
    fun loadDataWithId(type: Int, id: Int, topPadding: Int = R.dimen.dp_6) {
        post { loadDataWithIdNow(topPadding, type, id) }
    }
}
