/*
 * Base fragment for a home tab that receives tab data through updateTab and shows it through
 * subclass hooks when visible. While hidden it keeps the latest main (type 2) and sub (type 3) tab
 * until flushPendingTabs replays them. It asks its TabActionListener for a refresh when it is
 * shown, resumed, made user-visible or gets a bus event, and it reports main-tab load status back
 * to the listener. It also tracks a RecyclerView with a shared ScrollAdapter and pool, and
 * forwards visible item ranges. A range report that comes before setRecyclerView is deferred until
 * that call.
 */
package com.solsalor.home.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.adapter.ScrollAdapter
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.eventbus.LogoutEvent
import com.solsalor.eventbus.StringHolder
import com.solsalor.eventbus.WebCacheCleaner
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeTabBean
import com.solsalor.home.utils.HomeHelper
import org.greenrobot.eventbus.Subscribe

abstract class HomeBaseFragment : BaseFragment() {
    private var listener: TabActionListener? = null
    private var currentTabBean: HomeTabBean? = null // 不可见时暂存的主 tab 数据（类型 2），可见后再显示
    private var pendingTabBean: HomeTabBean? = null // 不可见时暂存的内容 tab 数据（类型 3），可见后再显示
    private var hasLoadedTab: Boolean = false // 标识类型 3 的 tab 数据已经加载过
    private var recyclerView: RecyclerView? = null
    private var needsInitialScroll: Boolean = false // 标识是否需要在 recyclerView 设置后预先通知一次可见范围
    private var scrollAdapter: ScrollAdapter? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Fixed per instance at construction, an integer from 0 to 99.
     */
    val randomSeed: Int = (Math.random() * 100).toInt()
    private var viewClickListener: IHomeViewClick? = null
    private var menuCode: String = ""

    /**
     * 是否曾经对用户可见过，这会影响到数据的请求。
     **/
    private var userVisible = false

    fun setMenuCode(menuCode: String) {
        this.menuCode = menuCode
    }

    var url: String? = "https://www.home.example"

    /**
     * 通知 recyclerView 中当前可见的元素范围
     */
    abstract fun onVisibleRangeChanged(first: Int, last: Int)

    abstract fun onMainTabUpdated(tabBean: HomeTabBean, status: Int)
    abstract fun onSubTabUpdated(tabBean: HomeTabBean, status: Int)
    /**
     * tab 数据到达时先回调，之后再根据类型和可见状态决定如何更新
     */
    open fun onTabStateChanged(type: Int) {

    }

    open fun onTabDetached() {

    }

    open fun onEmptyTab(type: Int) {

    }

    fun setListener(listener: TabActionListener?) {
        this.listener = listener
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recycledViewPool = pool
    }

    fun getRecycledViewPool(): RecyclerView.RecycledViewPool? = recycledViewPool

    fun setScrollAdapter(adapter: ScrollAdapter?) {
        scrollAdapter = adapter
    }

    fun getScrollAdapter(): ScrollAdapter? = scrollAdapter

    fun setViewClickListener(listener: IHomeViewClick?) {
        viewClickListener = listener
    }

    fun getViewClickListener(): IHomeViewClick? = viewClickListener

    fun rebindRecyclerView() {
        recyclerView?.run {
            scrollAdapter?.onRecyclerSelected(this)
            reportVisibleRange()
        }
    }

    /**
     * An empty menuCode, the initial value, falls back to the base class value.
     */
    override fun getMenuCode(): String? {
        return if (menuCode.isNotEmpty()) menuCode else super.getMenuCode()
    }

    override fun installViews(view: View) {
        super.installViews(view)
        if (currentTabBean == null) { // 如果没有缓存的 tab 数据，做一次强制刷新
            refreshData(true)
        }
    }

    fun reportVisibleRange() {
        recyclerView?.run {
            // Assumes a LinearLayoutManager; any other layout manager, or a null one, makes this
            // cast throw.
            val lm = layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            // Both finders return -1 when nothing is shown, so an empty list reports nothing.
            if (first >= 0 && first <= last) {
                onVisibleRangeChanged(first, last)
            }
        } ?: let {
            needsInitialScroll = true // 标识需要在 recyclerView 设置后预先刷新一次 Item 状态
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView?.let {
            scrollAdapter?.addRecyclerView(it)
            if (needsInitialScroll) { // 预先手工触发一次 Item 状态的刷新
                needsInitialScroll = false
                // Reports the fixed range 0 to 3, because no layout pass has produced real
                // positions yet.
                onVisibleRangeChanged(0, 3)
            }
        }
    }

    /**
     * All three bus handlers ask for a type 0 refresh of this tab regardless of visibility.
     */
    @Subscribe
    fun onEventMainThread(info: WebCacheCleaner) {
        listener?.onTabRefresh(tabId, 0)
    }

    @Subscribe
    fun onEventMainThread(message: StringHolder) {
        listener?.onTabRefresh(tabId, 0)
    }

    @Subscribe
    fun onEventMainThread(message: LogoutEvent) {
        listener?.onTabRefresh(tabId, 0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData(type = 2)
        }
    }

    override fun onResume() {
        super.onResume()
        // refreshData still requires the fragment to be visible and to have been seen before.
        if (HomeHelper.popupEnabled) {
            refreshData(type = 2)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // userVisible latches: once true it stays true, so later hides do not reset it.
        if (!userVisible) {
            userVisible = isVisibleToUser
        }

        if (userVisible) {
            // Logging starts only after the first visibility; after that, each hint change logs a
            // create or destroy action.
            SaveLogUtil.saveLog(getBuriedClassName(), if (isVisibleToUser) "ACTION_ACTIVITY_CREATE" else "ACTION_ACTIVITY_DESTROY", "", "${getMenuCode()}#0#0#0")
        }

        if (userVisible && isVisibleToUser) {
            refreshData(type = 2)
        }
        if (isVisibleToUser) {
            rebindRecyclerView()
        }
    }

    fun flushPendingTabs() {
        // Replays cached tabs with status 0, main before sub, then clears both caches so they are
        // not replayed twice.
        currentTabBean?.let {
            onMainTabUpdated(it, 0)
        }
        pendingTabBean?.let {
            onSubTabUpdated(it, 0)
        }
        currentTabBean = null
        pendingTabBean = null
    }

    fun updateTab(tab: HomeTabBean?, type: Int, status: Int) {
        if (tab == null) {
            onEmptyTab(type)
        } else if (tab.moduleId == null && tab.floorList.isNullOrEmpty()) {//tab没数据
            onEmptyTab(type)
        } else {
            handleTabBean(tab, type, status)
        }
        // Any non-null type 3 tab, even an empty one, marks sub data as loaded.
        if (tab != null && type == 3) {
            hasLoadedTab = true
        }
    }

    private fun handleTabBean(tabBean: HomeTabBean, type: Int, status: Int) {
        onTabStateChanged(type)
        // While hidden, only the latest tab of each type is kept; tabs of other types are dropped.
        if (!isVisible) {
            when (type) {
                3 ->
                    pendingTabBean = tabBean
                2 ->
                    currentTabBean = tabBean
                else -> {
                }
            }
        } else {
            when (type) {
                2 ->
                    onMainTabUpdated(tabBean, if (hasLoadedTab) status else 0)
                3 ->
                    onSubTabUpdated(tabBean, status)
                else -> {
                }
            }
        }
        if (type == 2) {
            // For example, with no sub tab loaded yet and status 1, onTabLoad gets 0. Once a sub
            // tab is loaded, status 1 sends nothing and status 2 sends 2.
            if (status == 0 || status == 2 || !hasLoadedTab) {
                listener?.onTabLoad(tabId, if (!hasLoadedTab) 0 else status)
            }
        }
    }

    private fun refreshData(withFlush: Boolean = false, type: Int = 0) {
        // withFlush 为 true 时不论是否可见都强制刷新
        if (userVisibleHint && userVisible || withFlush) {
            listener?.onTabRefresh(tabId, type)
        }
    }

    interface TabActionListener {
        fun onTabLoad(tabId: Int, status: Int)
        fun onTabRefresh(tabId: Int, status: Int)
    }
}
