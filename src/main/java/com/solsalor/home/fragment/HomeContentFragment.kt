/*
 * Shows one home tab's floors either in a plain RecyclerView or in a HomeWithTabLayout, and both
 * are fed from the shared items list. Tab data arrives through onMainTabUpdated, which does a full
 * rebuild or an in-place floor replacement, and through onSubTabUpdated, which merges content into
 * existing floors. processFloorList flattens each floor's content into items and records
 * currentFloor, which requestMoreData then pages from through pageObserver. showTabLayout picks
 * the display mode after each full main-tab rebuild, and the useTabLayout flag it sets routes
 * later updates, exposure reports and row redraws. Pull-to-refresh is an EventBus round trip:
 * RefreshDataEvent goes out and RefreshFinishEvent comes back.
 */
package com.solsalor.home.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.BaseEmptyView
import com.solsalor.bean.music.MusicControl
import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.common.http.BasePageObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.eventbus.TeamEvent
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.HomeFloorAdapter
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeTabBean
import com.solsalor.home.event.RefreshDataEvent
import com.solsalor.home.event.RefreshFinishEvent
import com.solsalor.home.utils.HomeHelper
import com.solsalor.home.view.HomeVideoItemView
import com.solsalor.home.view.HomeWithTabLayout
import com.solsalor.home.viewItem.HomeLoadMoreView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NotifyDataSetChanged")
class HomeContentFragment : HomeBaseFragment() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var tabLayout: HomeWithTabLayout? = null
    var recyclerView2: RecyclerView? = null
        private set
    private var emptyView: BaseEmptyView? = null
    /**
     * Set only by showTabLayout during a full main-tab update; until then it is false, so earlier
     * updates go to normalAdapter.
     */
    private var useTabLayout: Boolean = false
    /**
     * Last title or hot-parent floor seen by processFloorList; requestMoreData pages from it, and
     * a full main-tab update resets it to null.
     */
    private var currentFloor: HomeFloorBean? = null
    /**
     * Flattened floors and their content, edited in place by the update methods and passed to both
     * normalAdapter.setNewData and tabLayout.setData, so edits show once those are notified.
     */
    var items: MutableList<MultiItemEntity> = mutableListOf()
        private set

    val normalAdapter: HomeFloorAdapter by lazy {
        HomeFloorAdapter(null)
    }
    /**
     * Footer shown while paging; checkLoadMoreEnd switches its padding on or off and loadSuccess
     * switches it off.
     */
    private val loadMoreView = HomeLoadMoreView()

    /**
     * 加载更多回调
     */
    private val pageObserver: BasePageObserver<HomeFloorBean, MultiItemEntity> by lazy {
        // Handles next-page responses from requestMoreData and passes them on to loadSuccess; the
        // host context is passed as BusinessCallBack only if it implements it, otherwise null is
        // passed.
        BasePageObserver<HomeFloorBean, MultiItemEntity>(
            context as? BusinessCallBack,
            false,
            ::loadSuccess,
            normalAdapter
        )
    }

    /**
     * 将楼层内容展开到列表中，并设置分页
     */
    private fun processFloorList(forTheFirstTime: Boolean) {
        // Works on items in place, so every insert and removal shifts the indexes this loop walks.
        val data = items
        /**
         * 获取瀑布流内容
         */
        var waterfallNum = 0
        var index = 0
        while (index < data.size) {
            var waterfallItemCount = 0
            // A title floor stays in the list and its content is inserted right after it; for
            // example, a title at index 3 with 5 items puts them at 4..8, and the loop resumes at
            // 3 + 5 + 1 = 9.
            if (data[index].itemType == HomeFloorBean.FLOOR_TITLE) {
                val bean = data[index] as HomeFloorBean
                currentFloor = bean
                val listData: List<MultiItemEntity>? = bean.floorContentList
                if (listData != null) {
                    data.addAll(index + 1, listData)
                    waterfallItemCount = listData.size
                    // waterfallNum ends up as the content size of the last floor that had a list,
                    // which decides below whether paging is already exhausted.
                    waterfallNum = listData.size
                }
            } else if (data[index].itemType == HomeFloorBean.FLOOR_HOT_PARENT) {
                // A hot parent is replaced by its content; at index 3 with 5 items it is removed,
                // index drops to 2, the content fills 3..7, and the loop resumes at 2 + 5 + 1 = 8.
                val bean = data[index] as HomeFloorBean
                currentFloor = bean
                data.removeAt(index)
                index--
                val listData: List<MultiItemEntity>? = bean.floorContentList

                if (listData != null) {
                    data.addAll(index + 1, listData)
                    waterfallItemCount = listData.size
                    waterfallNum = listData.size
                }
            } else if (data[index].itemType == HomeFloorBean.FLOOR_SHOW_STYLE_BIG_IMAGE || data[index].itemType == HomeFloorBean.FLOOR_SHOW_STYLE_RECOMMEND
            ) {
                // These styles are dropped; the decrement cancels the increment below, so the item
                // that slid into this index is checked next.
                data.removeAt(index)
                index--
            }
            index += waterfallItemCount
            index++
        }
        // Paging settings are reset on every pass, so the next load-more request asks for page 2
        // with 14 items per page.
        pageObserver.pageSize = 14
        pageObserver.pageNum = 2
        normalAdapter.setEnableLoadMore(!forTheFirstTime)//第一次设置false
        // Only on a sub-tab pass: fewer than 14 content items, for example 9, is taken as no
        // further page, so the footer is set and load-more ends at once.
        if (!forTheFirstTime && waterfallNum < pageObserver.pageSize) {
            checkLoadMoreEnd()
            normalAdapter.loadMoreEnd()
        }
    }


    /**
     * Tab mode shares the recycled view pool and click listener with the plain list; its app-bar
     * callbacks report exposure, turn pull-to-refresh on or off with the expand state, and pass
     * the collapse state on as the playing flag.
     */
    private fun initTabLayout(rootView: View) {
        tabLayout = rootView.findViewById(R.id.tab_root_layout)
        tabLayout?.loadTabs(childFragmentManager, getMenuCode())
        tabLayout?.initFloorList(getRecycledViewPool(), getViewClickListener())
        getScrollAdapter()?.onAppBarScrolled(tabLayout?.appBarLayout)
        tabLayout?.appBarListener = object : HomeWithTabLayout.AppBarListener {
            override fun onExposure() {
                reportVisibleRange()
            }

            override fun onExpandStateChanged(enable: Boolean) {
                refreshLayout?.setEnabled(enable)
            }

            override fun onCollapseStateChanged(playing: Boolean) {
                getScrollAdapter()?.setPlaying(playing)
            }
        }
    }

    /**
     * Returns early without wiring the adapter if the layout has no list view. Load-more starts
     * disabled and is enabled by processFloorList(false) or by the empty-tab paths; each time
     * scrolling comes to rest, the visible range is reported.
     */
    private fun initRecyclerView(rootView: View) {
        recyclerView2 = rootView.findViewById(R.id.home_list_recycle_view)
        val recyclerView = recyclerView2 ?: return
        setRecyclerView(recyclerView)
        recyclerView.setRecycledViewPool(getRecycledViewPool())
        normalAdapter.clickListener = getViewClickListener()
        normalAdapter.recycledViewPool = getRecycledViewPool()
        normalAdapter.setLoadMoreView(loadMoreView)
        normalAdapter.setOnLoadMoreListener({
            requestMoreData()
        }, recyclerView)
        //第一次设置false
        normalAdapter.setEnableLoadMore(false)
        recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        recyclerView.setAdapter(normalAdapter)
        //监听列表滚动状态
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleRange()
                }
            }
        })
    }

    /**
     * 加载更多
     */
    private fun requestMoreData() {
        // Only FLOOR_TITLE floors page from the server, using the floor id and pageObserver's page
        // settings; a hot-parent floor, or no floor at all, ends load-more straight away.
        val floorBean = currentFloor
        if (floorBean == null) {
            normalAdapter?.loadMoreEnd()
            return
        }
        if (floorBean.itemType == HomeFloorBean.FLOOR_TITLE) {
            val pageNum = pageObserver?.pageNum ?: return
            val pageSize = pageObserver?.pageSize ?: return
            ApiServices.getLessonApi().getRecommendCourses(
                floorBean.id, pageNum,
                pageSize
            ).compose(RxUtils.rxSchedulerAndResult())
                .subscribe(pageObserver)
        } else if (floorBean.itemType == HomeFloorBean.FLOOR_HOT_PARENT) {
            normalAdapter.loadMoreEnd()
        }
    }

    /**
     * Clears the footer padding, then hands the floor's content list to pageObserver; the list is
     * null when the response bean is null.
     */
    private fun loadSuccess(bean: HomeFloorBean?) {
        loadMoreView.setPaddingApplied(false)
        pageObserver.onLocalResponsePage(bean?.floorContentList)
    }

    /**
     * 合并刷新数据
     */
    private fun mergeRefreshedFloors(tabBean: HomeTabBean) {
        // Each floor flagged isRefresh replaces the first HomeFloorBean in items with the same id;
        // a floor with no match is ignored, and an empty items list is left unchanged.
        tabBean.floorList?.forEach { refreshFloor ->
            if (!refreshFloor.isRefresh) return@forEach
            items.let { oldList ->
                val targetSize = oldList.size
                var cursor = 0
                if (targetSize > 0) {
                    do {
                        val current = oldList[cursor]
                        if (current is HomeFloorBean && current.id == refreshFloor.id) {
                            oldList[cursor] = refreshFloor
                            break
                        }
                        cursor++
                    } while (cursor < targetSize)
                }
            }
        }
    }


    private fun checkLoadMoreEnd() {
        val data = items
        // Padding is applied only when the list ends in a floor bean rather than floor content.
        // An empty list counts as not ending in a floor bean.
        loadMoreView.setPaddingApplied(data.lastOrNull() is HomeFloorBean)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_content_layout
    }

    /**
     * Views are found and wired before flushPendingTabs runs, so the list, the tab layout and the
     * refresh layout already exist when it is called.
     */
    override fun installViews(rootView: View) {
        super.installViews(rootView)
        emptyView = rootView.findViewById(R.id.empty_view)
        refreshLayout = rootView.findViewById(R.id.refresh_layout)
        refreshLayout?.setOnRefreshListener { refreshData() }
        initRecyclerView(rootView)
        initTabLayout(rootView)
        flushPendingTabs()
    }

    override fun loadDataError(code: String?, message: String?) {
        super.loadDataError(code, message)
        if ("-000001" == code) {
            if (items?.isEmpty() == true) {

            }
        }
    }

    /**
     * Exposure goes through the tab layout in tab mode, and through HomeHelper over items
     * otherwise, because each mode shows its rows in a different view.
     */
    override fun onVisibleRangeChanged(firstPosition: Int, lastPosition: Int) {
        if (useTabLayout) {
            tabLayout?.reportBuriedItem(
                firstPosition, lastPosition, getBuriedClassName(), getMenuCode()
            )
        } else {
            HomeHelper.logFloorExposure(
                normalAdapter,
                items,
                firstPosition,
                lastPosition,
                getBuriedClassName(),
                getMenuCode()
            )
        }
    }

    @Subscribe
    fun onEventMainThread(event: TeamEvent) {
        // The stored click JSON is cleared before it is used, so it is handled at most once even
        // if parsing fails; an empty value ends here.
        val jsonToClick = PreferenceManager.getValueByKey("CLICK_BEAN")
        PreferenceManager.saveString("CLICK_BEAN", "")
        if (TextUtils.isEmpty(jsonToClick)) {
            return
        }
        try {
            val bean = Gson().fromJson(jsonToClick, AppModuleInfoBean::class.java)
            getViewClickListener()?.OnClick(context, bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Visible positions are used directly as indexes into items; the range check below stops the
     * walk when no row is reported or a position lies past the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //暂停和恢复
        recyclerView2?.let {
            val layoutManager = it.layoutManager as LinearLayoutManager
            var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val data = items
            LogUtils.i(TAG, "onHiddenChanged: " + normalAdapter + " " + hidden)
            // The paused flag is set before the range check, so it changes even when no rows are
            // visible.
            normalAdapter.paused = hidden
            if (firstVisibleItem < 0 || firstVisibleItem > lastVisibleItem || lastVisibleItem >= data.size) return

            while (firstVisibleItem <= lastVisibleItem) {
                val item = data[firstVisibleItem]
                // Each visible headline floor gets the hidden flag through toggleFlipper, keyed by
                // floor id; video rows are muted only when hiding.
                if (item.itemType == HomeFloorBean.FLOOR_TOUTIAO) {
                    val floorBean = item as HomeFloorBean
                    normalAdapter.toggleFlipper(floorBean.id, hidden)
                }
                if (item.itemType == HomeFloorBean.SHOW_STYLE_VIDEO) {
                    val view = normalAdapter.getViewByPosition(
                        firstVisibleItem,
                        R.id.video_item_view
                    )
                    if (view != null && hidden) {
                        (view as HomeVideoItemView).muteAudio()
                    }
                }
                if (firstVisibleItem == lastVisibleItem) break
                firstVisibleItem++
            }
        }
    }

    /**
     * Marks both adapters as not visible to the user, then mutes any video row on screen; a row
     * whose video view is missing is skipped.
     */
    override fun onPause() {
        super.onPause()
        normalAdapter.visibleToUser = false
        tabLayout?.appBarListAdapter?.visibleToUser = false
        //暂停和恢复
        recyclerView2?.let {
            val layoutManager = it.layoutManager as LinearLayoutManager
            var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val data = items
            if (firstVisibleItem < 0 || firstVisibleItem > lastVisibleItem || lastVisibleItem >= data.size) return

            while (firstVisibleItem <= lastVisibleItem) {
                val item = data[firstVisibleItem]
                if (item.itemType == HomeFloorBean.SHOW_STYLE_VIDEO) {
                    val view = normalAdapter.getViewByPosition(
                        firstVisibleItem,
                        R.id.video_item_view
                    )
                    (view as? HomeVideoItemView)?.muteAudio()
                }
                if (firstVisibleItem == lastVisibleItem) break
                firstVisibleItem++
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The refresh indicator keeps running until a RefreshFinishEvent reaches refreshFinish.
        EventBus.getDefault()
            .post(RefreshDataEvent())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFinish(refreshFinishEvent: RefreshFinishEvent) {
        refreshLayout?.finishRefresh(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before installViews has found the list, the hint is not passed on to either adapter.
        if (recyclerView2 != null) {
            LogUtils.i(TAG, "setUserVisibleHint: " + normalAdapter + " " + isVisibleToUser)
            normalAdapter.visibleToUser = isVisibleToUser
            tabLayout?.appBarListAdapter?.visibleToUser = isVisibleToUser
        }
    }

    override fun onEmptyTab(noDataType: Int) {
        super.onEmptyTab(noDataType)
        // For this empty type, load-more is enabled only so it can be ended at once, which shows
        // the end footer.
        if (noDataType == 3) {
            normalAdapter.setEnableLoadMore(true)
            checkLoadMoreEnd()
            normalAdapter.loadMoreEnd()
        }
    }

    override fun onMainTabUpdated(tabBean: HomeTabBean, refreshState: Int) {
        // A non-zero state merges flagged floors in place and only redraws; zero rebuilds items
        // from scratch.
        if (refreshState != 0) {
            LogUtils.i(TAG, "loadFastDataSuccess: 增量$refreshState")
            mergeRefreshedFloors(tabBean)
            if (useTabLayout) {
                tabLayout?.setData(items)
            } else {
                normalAdapter.notifyDataSetChanged()
            }
        } else {
            LogUtils.i(TAG, "loadFastDataSuccess: 全量刷新$refreshState")
            items?.let {
                // The list is cleared and currentFloor reset before HomeHelper sees it and the new
                // floors are added; processFloorList(true) then leaves load-more disabled.
                it.clear()
                currentFloor = null
                HomeHelper.onItemsUpdated(it)
                it.addAll(tabBean.floorList)
                processFloorList(true)
            }
            // The display mode is chosen here, after the rebuild, because it depends on the new
            // floors.
            useTabLayout = showTabLayout()
            if (useTabLayout) {
                tabLayout?.setData(items)
            } else {
                normalAdapter.resetFirstPage = true
                normalAdapter.setNewData(items)
            }
        }
    }

    /**
     * refreshState 0：全量刷新 其他：增量刷新
     */
    override fun onSubTabUpdated(tabBean: HomeTabBean, refreshState: Int) {

        //子Tab无数据返回，关闭分页
        if (tabBean.floorList == null || tabBean.floorList.isEmpty()) {
            normalAdapter.setEnableLoadMore(true)
            checkLoadMoreEnd()
            normalAdapter.loadMoreEnd()
            return
        }

        // An empty list takes the incoming floors as they are; otherwise each incoming floor is
        // merged into the existing entry equal to it, found by indexOf, and floors without a match
        // are ignored.
        val target = items
        if (target.isEmpty()) {
            target.addAll(tabBean.floorList)
        } else {
            tabBean.floorList.forEach { bean ->
                val clod = target.indexOf(bean)
                if (clod > -1 && target[clod] is HomeFloorBean) {
                    val floorBean = target[clod] as HomeFloorBean
                    floorBean.mergeData(bean)
                }
            }
        }
        //全量刷新姿势不同
        if (refreshState == 0) {
            LogUtils.i(TAG, "loadSlowDataSuccess: 全量刷新")
            // processFloorList(false) expands the floors again, enables load-more, and ends it
            // when the last floor has fewer than 14 items.
            processFloorList(false)
            if (useTabLayout) {
                tabLayout?.setData(items)
            } else {
                normalAdapter.setNewData(items)
            }
        } else {
            target.let {
                // For each title or hot-parent floor within the list's starting size, each content
                // item that equals an entry already in items replaces that entry, so rows get the
                // new objects without changing position.
                val targetSize = it.size
                var cursor = 0
                if (targetSize > 0) {
                    do {
                        val current = it[cursor]
                        if (current.itemType == HomeFloorBean.FLOOR_TITLE || current.itemType == HomeFloorBean.FLOOR_HOT_PARENT) {
                            val floorBean = current as HomeFloorBean
                            if (floorBean.floorContentList.isNotEmpty()) {
                                val item = floorBean.floorContentList
                                for (newContent in item) {
                                    val waterfallIndex = it.indexOf(newContent)
                                    if (waterfallIndex > -1) {
                                        it[waterfallIndex] = newContent
                                    }
                                }
                            }
                        }
                        cursor++
                    } while (cursor < targetSize)
                }
            }
            if (useTabLayout) {
                tabLayout?.setData(items)
            } else {
                normalAdapter.setNewData(items)
            }
            LogUtils.i(TAG, "loadSlowDataSuccess: 增量刷新")
        }
    }

    override fun onTabStateChanged(newState: Int) {
        super.onTabStateChanged(newState)
        emptyView?.visibility = View.GONE
    }


    /**
     * 遍历楼层数据，判断是否有类型为36的楼层，有则显示TabLayout
     */
    fun showTabLayout(): Boolean {
        // Only the first type-36 floor is logged as a page exposure, in the form
        // menuCode#actionCode#position#title, and then the scan stops.
        var fold = false
        for (item in items) {
            if (item !is HomeFloorBean) {
                continue
            }
            if (item.type == 36) {
                fold = true
                SaveLogUtil.saveLog(
                    buriedClassName, "ACTION_PAGE_EXPOSE", "", menuCode +
                            "#" + item.buriedActionCode + "#" + item.buriedPosition + "#" + item.buriedTitle
                )
                break
            }
        }
        // Tab mode hides the plain list and registers the tab layout's inner list through
        // setRecyclerView; otherwise the plain list is shown and registered.
        if (fold) {
            tabLayout?.visibility = View.VISIBLE
            recyclerView2?.visibility = View.GONE
            tabLayout?.otherRecycleView?.let {
                setRecyclerView(it)
            }
        } else {
            tabLayout?.visibility = View.GONE
            recyclerView2?.visibility = View.VISIBLE
            recyclerView2?.let {
                setRecyclerView(it)
            }
        }
        return fold
    }

    override fun onTabDetached() {
        val data = items
        val musicManager = MusicControl.get()
        val playService = musicManager.playService
        // State sent to audio items: 1 while playing or preparing, 2 while paused, 0 otherwise or
        // with no play service; playId is 0 when no music is loaded.
        var state = 0
        var playId = 0
        if (playService != null) {
            val playingAudio = playService.playingMusic
            playId = playingAudio?.id ?: 0
            if (playService.isPlaying || playService.isPreparing) {
                state = 1
            } else if (playService.isPausing) {
                state = 2
            }
        }
        var index = 0
        // Each audio row is redrawn by its index in items, through the tab layout or through the
        // adapter depending on the mode.
        for (item in data) {
            if (item is HomeTabBean.SpecialType && item.isAudio) {
                item.notifyStatusChanged(state, playId)
                if (useTabLayout) {
                    tabLayout?.refreshItem(index)
                } else {
                    normalAdapter.notifyItemChanged(index)
                }
            }
            index++
        }
    }
}
