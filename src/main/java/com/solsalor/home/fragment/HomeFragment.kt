/*
 * Builds and drives a home screen made of a RecyclerView of floor items, a pull-to-refresh layout,
 * a back-to-top button and search, message and history buttons. The home list comes from the API,
 * or first from a cached HomeTabBean. bindFloors turns each floor into a HomeItem2 in viewItems
 * and hands that list to MyMultiAdapter. A slower second request then swaps in the title and
 * recommend floor, and later pages of that floor come through observer2. viewItems is the shared
 * state; insertFloor, logExposure and stopFiveItemPlayback all read or change it.
 */
package com.solsalor.home.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.bean.UserInfoBean
import com.solsalor.bean.music.Music
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BasePageObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.common.utils.Preference
import com.solsalor.common.utils.StringUtilKt
import com.solsalor.constants.Contant
import com.solsalor.constants.CacheKeys
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.home.HomeApiProvider
import com.solsalor.home.R
import com.solsalor.home.adapter.WrapAdapter
import com.solsalor.home.base.HomeMarker
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.home.data.HomeBean
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.home.data.HomeTabBean
import com.solsalor.home.data.ImgBody
import com.solsalor.home.viewItem.HomeItem2
import com.solsalor.home.viewItem.HomeItemBanner
import com.solsalor.home.viewItem.HomeItemCourse
import com.solsalor.home.viewItem.HomeItemFive
import com.solsalor.home.viewItem.HomeItemGuanggao
import com.solsalor.home.viewItem.HomeItemHeadLine as HomeItemHeadline
import com.solsalor.home.viewItem.HomeItemHealthKnowledge
import com.solsalor.home.viewItem.HomeItemIcon
import com.solsalor.home.viewItem.HomeItemLeftRight
import com.solsalor.home.viewItem.HomeItemLeftRightTwo
import com.solsalor.home.viewItem.HomeItemRecommedSub as HomeItemRecommend
import com.solsalor.home.viewItem.HomeItemTitle
import com.solsalor.home.viewItem.HomeItemYwk
import com.solsalor.home.viewItem.LiveItem
import com.solsalor.home.viewItem.LunboItem
import com.solsalor.recycleview.MyLinearLayoutManager
import com.solsalor.recycleview.MyMultiAdapter
import com.solsalor.recycleview.OnLoadMoreListener
import com.solsalor.view.TwoButtonDialog
import com.solsalor.widget.MyRefreshLottieHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zhy.m.permission.MPermissions
import com.zhy.m.permission.PermissionDenied
import com.zhy.m.permission.PermissionGrant

class HomeFragment : BaseFragment(), View.OnClickListener, HomeItem2.MusicSelectListener, HomeItem2.AppModuleSelectListener,
    OnRefreshListener {

    /**
     * These views are found on first use and cached by lazy, so they must not be read before the
     * fragment has a view, or getView()!! throws.
     */
    private val home_list by lazy { getView()!!.findViewById<RecyclerView>(R.id.home_list) }
    private val refresh_view by lazy { getView()!!.findViewById<SmartRefreshLayout>(R.id.refresh_view) }
    private val toTop by lazy { getView()!!.findViewById<ImageView>(R.id.toTop) }
    private val place by lazy { getView()!!.findViewById<View>(R.id.place) }
    private val linearLayoutManager2 by lazy {
        MyLinearLayoutManager(context)
    }
    private val refreshHeader2 by lazy {
        MyRefreshLottieHeader(context)
    }
    private val myAdapter2 by lazy {
        MyMultiAdapter()
    }
    /**
     * Items in the order they are shown; adapter positions index straight into this list, which
     * logExposure relies on.
     */
    private val viewItems = mutableListOf<HomeItem2>()
    /**
     * Cached home tab under CacheKeys.homeListKey with an empty HomeTabBean as default; homeData
     * reads and writes through it, and its id is sent with every home request.
     */
    private val homeDataStore = Preference<HomeTabBean>(CacheKeys.homeListKey, HomeTabBean())
    /**
     * Resolved through ARouter when the fragment is built; it may be null, so every use goes
     * through a safe call.
     */
    private val viewClickListener: IHomeViewClick? =
            ARouter.getInstance().build("/module_home_/view_click").navigation() as IHomeViewClick?
    var homeData by homeDataStore
    private val popupPreference = Preference(CacheKeys.homeImagePopupKey, ImgBody())
    private var popupImgBody by popupPreference
    /**
     * The floor whose recommend items are shown; loadMoreFloors pages it and does nothing while it
     * is null.
     */
    private var currentFloor: HomeFloorBean? = null

    /**
     * Feeds the floor's content list to the page observer as a local page; a null floor passes
     * null.
     */
    internal fun showLocalFloors(floor: HomeFloorBean?) {
        observer2.onLocalResponsePage(floor?.floorContentList)
    }

    internal fun insertFloor(floor: HomeFloorBean, isReload: Boolean) {
        // Reload mode comes from bindFloors, where the caller calls setData afterwards, so this
        // branch only appends items and turns paging off.
        if (isReload) {
            // If recommend items already exist, for example from an earlier bind, the floor is
            // left as it is so nothing is added twice.
            for (item in viewItems) {
                if (item is HomeItemRecommend) {
                    return
                }
            }
            currentFloor = floor
            val titleView = HomeItemTitle(context, floor)
            titleView.appModuleListener = this
            viewItems.add(titleView)
            floor.floorContentList?.let { recommendList ->
                for (recommend in recommendList) {
                    val recommendView = HomeItemRecommend(context, recommend)
                    recommendView.appModuleListener = this
                    viewItems.add(recommendView)
                }
            }
            myAdapter2.setLoadMoreEnabled(false)
        } else {
            // drop the previous title and recommend items before adding the new ones
            var index = 0
            // The index only moves on when nothing was removed, because a removal shifts the next
            // item into the current slot.
            while (index < viewItems.size) {
                val item = viewItems[index]
                if (item is HomeItemRecommend || item is HomeItemTitle) {
                    viewItems.remove(item)
                } else {
                    index++
                }
            }
            currentFloor = floor
            val titleView = HomeItemTitle(context, floor)
            titleView.appModuleListener = this
            viewItems.add(titleView)
            floor.floorContentList?.let { recommendList ->
                for (recommend in recommendList) {
                    val recommendView = HomeItemRecommend(context, recommend)
                    recommendView.appModuleListener = this
                    viewItems.add(recommendView)
                }
            }
            // Paging restarts for the new floor, so the next loadMoreFloors asks for page 2 with
            // 14 items.
            observer2.pageSize = 14
            observer2.pageNum = 2
            myAdapter2.setData(viewItems)
            // Load more is on only when the adapter holds more than 14 items; with 10 fixed floors
            // plus a title and 3 recommends it stays off.
            myAdapter2.setLoadMoreEnabled(myAdapter2.data.size > 14)
        }
    }

    /**
     * Built on first use: the context is cast to BusinessCallBack (null if it does not implement
     * it), the closure is given this fragment, and WrapAdapter wraps the shared adapter.
     */
    private val observer2 by lazy {
        BasePageObserver<HomeFloorBean, HomeFloorContentBean>(
                context as? BusinessCallBack,
                false,
                HomeFragmentObserverClosure2x2(this),
                WrapAdapter(myAdapter2, context, this)
        )
    }

    /**
     * Called by the adapter's load-more listener; the observer receives the page and keeps its
     * pageNum and pageSize.
     */
    internal fun loadMoreFloors() {
        val floor = currentFloor ?: return
        HomeApiProvider.lessonApi.getRecommendCourses(
                floor.id,
                observer2.pageNum,
                observer2.pageSize
        ).compose(RxUtils.rxSchedulerAndResult()).subscribe(observer2)
    }

    /**
     * Second request after the main list; only type 16 floors from the first tab are used, and
     * each one replaces the shown title and recommend items through insertFloor.
     */
    private fun requestSlowFloors() {
        val versionName = PhoneUtil.getVersionName()
        HomeApiProvider.lessonApi.getHomeSlowData(versionName, homeData.id)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<HomeBean> {
                for (floor in it.tabList[0].floorList) {
                    if (floor.type == 16) {
                        insertFloor(floor, false)
                    }
                }
            })
    }

    /**
     * The closure gets both the Preference and a reference to the delegated popupImgBody property,
     * so it can read and assign the cached popup image.
     */
    private fun requestPopupWindow() {
        HomeApiProvider.homeApi.getMsgList()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(loadSuccess = HomeFragmentGetPopupWindowDataClosure(this, popupPreference, ::popupImgBody)))
    }

    /**
     * For 5 the badge shows "5"; for 150 it shows "99+"; for 0 or less it is hidden and its old
     * text is kept.
     */
    fun setUnreadCount(count: Int) {
        val countView = getView()!!.findViewById<TextView>(R.id.count)
        when {
            count in 1..99 -> countView.text = count.toString()
            count > 99 -> countView.text = "99+"
        }
        countView.visibility = View.VISIBLE.takeIf { count >= 1 }
                ?: View.GONE
    }

    /**
     * Each visible HomeMarker item logs type, seqNo and title in the form 001#type#seqNo#title; a
     * range with firstPosition above lastPosition logs nothing.
     */
    fun logExposure(firstPosition: Int, lastPosition: Int) {
        for (index in firstPosition..lastPosition) {
            if (viewItems.size > lastPosition && viewItems[index] is HomeMarker) {
                SaveLogUtil.saveLog(javaClass.simpleName, "ACTION_PAGE_EXPOSE", "", "001#${viewItems[index].floorBean.type}#${viewItems[index].floorBean.seqNo}#${viewItems[index].floorBean.title}")
            }
        }
        // When the first title item has scrolled above the viewport, it is logged too. With the
        // title at index 8 and firstPosition 10 it is logged. With no title the index is -1 and
        // nothing is logged.
        val homeHeadlineIndex = viewItems.indexOfFirst { it is HomeItemTitle }
        if (firstPosition > homeHeadlineIndex && homeHeadlineIndex >= 1) {
            val headline = viewItems.first { it is HomeItemTitle }
            SaveLogUtil.saveLog(headline.javaClass.simpleName, "ACTION_PAGE_EXPOSE", "", "001#${headline.floorBean.type}#${headline.floorBean.seqNo}#${headline.floorBean.title}")
        }

    }

    /**
     * A null context throws here. If the permission is held, search opens at once; otherwise the
     * reply comes back through onRequestPermissionsResult to the methods marked with request code
     * 3.
     */
    fun requestVoicePermission(context: Context?) {
        context!!
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
            openVoiceSearch()
        } else {
            MPermissions.requestPermissions(this, 3, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * After the click is forwarded, playback in the five-item floor is reset.
     */
    override fun onMusicSelected(music: Music) {
        viewClickListener?.fiveClick(music)
        stopFiveItemPlayback()
    }

    override fun onAppModuleSelected(module: AppModuleInfoBean) {
        viewClickListener?.OnClick(context, module)
    }

    /**
     * Any refresh in progress is finished first, so the header is not swapped in the middle of its
     * animation.
     */
    fun setRefreshHeader2(header: RefreshHeader) {
        if (refresh_view.state == RefreshState.Refreshing) refresh_view.finishRefresh()
        refresh_view.setRefreshHeader(header)
    }

    /**
     * An empty list leaves the current items and adapter data as they are, but the slow floors are
     * still requested. Floor types not listed below are skipped.
     */
    fun bindFloors(floors: List<HomeFloorBean>, showAllData: Boolean) {
        if (floors.isNotEmpty()) {
            viewItems.clear()
            floors.forEach { floor ->
                when (floor.type) {
                    2 -> {
                        viewItems.add(HomeItemBanner(context, floor).setAppModuleListener(this))
                    }
                    3 -> {
                        viewItems.add(HomeItemIcon(context!!, floor, home_list.recycledViewPool)
                                .setAppModuleListener(this))
                    }

                    4 -> {
                        viewItems.add(HomeItemGuanggao(context, floor).setAppModuleListener(this))
                    }

                    5 -> {
                        viewItems.add(HomeItemLeftRight(context, floor).setAppModuleListener(this))
                    }
                    6 -> {
                        viewItems.add(HomeItemLeftRight(context!!, floor).setAppModuleListener(this))
                    }

                    7 -> {
                        viewItems.add(HomeItemLeftRightTwo(context, floor).setAppModuleListener(this))
                    }

                    8 -> {
                        viewItems.add(LunboItem(context!!, floor, home_list.recycledViewPool).setAppModuleListener(this))
                    }

                    9 -> {
                        viewItems.add(LunboItem(context!!, floor, home_list.recycledViewPool).setAppModuleListener(this))
                    }

                    10 -> {
                        viewItems.add(HomeItemFive(context!!, floor, home_list.recycledViewPool)
                                .setAppModuleListener(this)
                                .setMusicListener(this))
                    }
                    11 -> {
                        viewItems.add(HomeItemHealthKnowledge(context, floor, home_list.recycledViewPool)
                                .setAppModuleListener(this))
                    }

                    12 -> {
                        viewItems.add(LiveItem(context, floor, home_list.recycledViewPool).setAppModuleListener(this))
                    }

                    13 -> {
                        viewItems.add(HomeItemCourse(context!!, floor, home_list.recycledViewPool)
                                .setAppModuleListener(this))
                    }

                    14 -> {
                        viewItems.add(HomeItemYwk(context!!, floor, home_list.recycledViewPool).setAppModuleListener(this))
                    }

                    15 -> {
                        viewItems.add(HomeItemHeadline(context!!, floor).setAppModuleListener(this))
                    }

                    // Type 16 is built here only on the partial pass; with showAllData the slow
                    // request fills it in.
                    16 -> {
                        if (!showAllData)
                            insertFloor(floor, isReload = true)
                    }
                }
            }
            myAdapter2.setData(viewItems)
        }

        requestSlowFloors()
    }

    /**
     * showAllData is true for a network refresh that must also finish the pull-to-refresh, and
     * false when nothing was cached.
     */
    fun requestHomeItems(showAllData: Boolean) {

        val versionName = PhoneUtil.getVersionName()
        HomeApiProvider.homeApi.getHomeList(versionName, homeData.id, PreferenceManager.getValueByKey("user_token_tourist", ""))
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<HomeBean> {
                // The first tab is cached before binding, so its id is used by requestSlowFloors
                // and by later launches.
                homeData = it.tabList[0]
                // Empty search URLs from the server do not overwrite the ones already held in
                // Contant.
                if (!StringUtilKt.isEmpty(it.searchResultUrl)) {
                    Contant.searchResultUrl = it.searchResultUrl
                }
                if (!StringUtilKt.isEmpty(it.searchUrl)) {
                    Contant.searchIndexUrl = it.searchUrl
                }
                val tab = it.tabList[0]!!
                bindFloors(tab.floorList!!, showAllData)
                if (showAllData) refresh_view?.takeIf { it.isRefreshing }?.finishRefresh()
            })
    }

    fun getLinearLayoutManager(): MyLinearLayoutManager {
        return linearLayoutManager2
    }

    fun getRefreshLottieHeader(): MyRefreshLottieHeader {
        return refreshHeader2
    }

    fun getMyAdapter(): MyMultiAdapter {
        return myAdapter2
    }

    fun getViewClickListener(): IHomeViewClick? {
        return viewClickListener
    }

    /**
     * With a cached floor list, it is shown at once with showAllData false and then refreshed from
     * the network with true; with none, the network result is bound with false.
     */
    fun loadCachedData() {

        if (homeData?.floorList?.also { bindFloors(it, false) } != null) {
            requestHomeItems(true)
        } else {
            requestHomeItems(false)
        }
    }

    fun setupViews() {

        // Below API 23 the status bar placeholder gets the primary colour as its background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getView()!!.findViewById<View>(R.id.place)!!.setBackgroundResource(R.color.colorPrimary)
        }
        // getIdentifier returns 0 when the system dimension is missing, and then the placeholder
        // keeps its layout height.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) {
            val layoutParams = place.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = resources.getDimensionPixelSize(identifier)
            getView()!!.findViewById<View>(R.id.place)!!.layoutParams = layoutParams
        }

        getView()!!.findViewById<ImageView>(R.id.message).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.history).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.searc_tv).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.voice_search_icon).setOnClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home

    }

    /**
     * Uses the first HomeItemFive in the list; if there is none, first throws
     * NoSuchElementException.
     */
    fun stopFiveItemPlayback() {
        (viewItems.first { it is HomeItemFive } as HomeItemFive).refreshSubItems()
    }

    fun pauseFiveItem() = stopFiveItemPlayback()

    /**
     * Sets up views and the list before loading, so cached data and paging find the adapter and
     * listeners in place.
     */
    override fun initData() {

        setupViews()

        home_list?.run {
            // Pool limits are keyed by layout ids used as view types, so more recommend, icon and
            // course sub views are kept for reuse.
            recycledViewPool.setMaxRecycledViews(R.layout.home_item_recommend, 20)
            recycledViewPool.setMaxRecycledViews(R.layout.home_item_icon_sub, 10)
            recycledViewPool.setMaxRecycledViews(R.layout.home_item_course_sub, 10)
            layoutManager = getLinearLayoutManager()
            getMyAdapter().setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    loadMoreFloors()
                }

            })
            adapter = getMyAdapter()
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true

            // Slow one-second add and remove animations make the recommend items that insertFloor
            // swaps in visible as they change.
            itemAnimator = DefaultItemAnimator().apply {
                addDuration = 1000L
                removeDuration = 1000L
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                ) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //首次加载 或者滑动后停止状态 可见的第一个和最后一个子view
                        val firstPos = getLinearLayoutManager().findFirstVisibleItemPosition()
                        val lastPos = getLinearLayoutManager().findLastVisibleItemPosition()
                        logExposure(firstPos, lastPos)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    // The button shows once the scroll distance passes 1000, so at 1001 it is
                    // visible and at 1000 it is hidden.
                    if (getLinearLayoutManager().getScrollDistance() > 1000) {
                        toTop.visibility = View.VISIBLE
                    } else {
                        toTop.visibility = View.GONE
                    }
                }
            })
        }

        loadCachedData()
        requestPopupWindow()

    }

    override fun initListener() {
        refresh_view.setEnableNestedScroll(true)
        refresh_view.setOnRefreshListener(this)
        toTop.setOnClickListener(this@HomeFragment)
        setRefreshHeader2(getRefreshLottieHeader())
    }

    override fun needRefreshMode() = true

    /**
     * Called by MPermissions when request code 3 is granted, and directly when the permission is
     * already held.
     */
    @PermissionGrant(3)
    fun openVoiceSearch() {
        ARouter.getInstance()
                .build("/voice/search")
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation()
    }

    /**
     * Called by MPermissions when request code 3 is denied; the right button opens the system
     * Settings screen through an explicit component.
     */
    @PermissionDenied(3)
    fun showPermissionDenied() {
        object : TwoButtonDialog(context, "开启麦克风权限", "请在设置中允许示例应用访问您的手机麦克风。", "取消", "去开启") {
            override fun leftBtDo() {
                dismiss()
            }

            override fun rightBtDo() {
                // Any failure to start Settings is swallowed, so the tap simply does nothing.
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val comp = ComponentName(
                            "com.android.settings",
                            "com.android.settings.Settings"
                    )
                    intent.component = comp
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }.show()
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.toTop -> {
                home_list.smoothScrollToPosition(0)
            }

            R.id.message -> {
                ARouter.getInstance().build("/message/my_message")
                        .navigation()
            }

            // Course history needs a logged-in user; otherwise the login screen opens.
            R.id.history -> {
                if (UserInfoBean.isLogin()) {
                    ARouter.getInstance().build("/me/my_course")
                            .navigation()
                } else LoginRouter.navigateToLogin()
            }
            R.id.searc_tv -> {
                // Opens the search URL last given by the home response, or the earlier value if
                // the server sent none.
                ARouter.getInstance().build("/lib_common/activity/webview_activity")
                        .withString("url", Contant.searchIndexUrl)
                        .navigation()
            }
            R.id.voice_search_icon -> {
                requestVoicePermission(context)
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Headline items are told the new hidden state so they can stop or restart their flipping.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewItems.forEach {
            if (it is HomeItemHeadline) {
                it.flip(hidden)
            }
        }
    }

    /**
     * The home list is reloaded; if the layout is still refreshing, it is closed after 2000 ms, or
     * sooner when requestHomeItems finishes it on success.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

        requestHomeItems(true)
        if (refresh_view != null && refresh_view.isRefreshing) {
            refresh_view.finishRefresh(2000)
        }
    }

    /**
     * Forwarding to MPermissions is what routes the result to the methods marked with request code
     * 3.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        if (isVisible) {

            //首次加载 或者滑动后停止状态 可见的第一个和最后一个子view
            var firstPos = getLinearLayoutManager().findFirstVisibleItemPosition()
            var lastPos = getLinearLayoutManager().findLastVisibleItemPosition()
            // When no positions are known yet, such as -1 before layout, positions 0 to 5 are
            // logged instead.
            if (firstPos <= 0 || lastPos <= 0 || lastPos < firstPos) {
                firstPos = 0
                lastPos = 5
            }
            logExposure(firstPos, lastPos)
        }
    }
}
