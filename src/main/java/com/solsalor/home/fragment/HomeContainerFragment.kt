/*
 * Hosts the home screen: a top bar with search, scan, message and sign-in entries above a
 * ViewPager of per-tab child fragments built from server tab lists. initData wires the pager and
 * tab strip, then requestRefreshData runs the home-list fetch, which passes tabs to updateTabs
 * with from = 2; children call back through TabActionListener, where onTabLoad feeds from = 3 and
 * onTabRefresh repeats the full fetch. fragments and tabNames stay index-aligned and are rebuilt
 * only before tabsReady is set by the first from = 2 pass; after that, selectTab moves the pager
 * directly instead of storing pendingTabId. signStatus, signRefreshNeeded and pendingSignClick
 * link onClick, onResume, the WebCacheCleaner event and getSignStatus so the sign-in entry is
 * refetched after the user leaves it.
 */
package com.solsalor.home.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.huawei.hms.framework.common.NetworkUtil
import com.solsalor.adapter.ScrollAdapter
import com.solsalor.autobi.BuriedCodeMap
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.bean.UserInfoBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.common.utils.Preference
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.common.utils.StringUtilKt
import com.solsalor.common.widget.BackgroundMsgView
import com.solsalor.constants.Contant
import com.solsalor.constants.PrefKeys
import com.solsalor.dialog.DialogFactory
import com.solsalor.eventbus.CodeEvent
import com.solsalor.eventbus.WebCacheCleaner
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.HomeFragmentPagerAdapter
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeBean
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeTabBean
import com.solsalor.home.data.HomeTheme
import com.solsalor.home.data.HotWord
import com.solsalor.home.event.RefreshDataEvent
import com.solsalor.home.event.RefreshFinishEvent
import com.solsalor.home.event.UpdateUiEvent
import com.solsalor.home.utils.HomeHelper
import com.solsalor.log.RouteNavigator
import com.solsalor.view.ConfirmDialog
import com.zhy.m.permission.MPermissions
import com.zhy.m.permission.PermissionDenied
import com.zhy.m.permission.PermissionGrant
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.solsalor.home.view.LiveNotifyItemView
import com.solsalor.view.AutoVerticalTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the TabActionListener of every child it creates, so child tab loads and refreshes come
 * back through onTabLoad and onTabRefresh.
 */
class HomeContainerFragment : BaseFragment(), View.OnClickListener, HomeBaseFragment.TabActionListener {
    // Views of fragment_home_container, looked up in the inflated root (formerly kotlinx.android.synthetic).
    private val count get() = rootView!!.findViewById<TextView>(R.id.count)!!
    private val live_notify_view get() = rootView!!.findViewById<LiveNotifyItemView>(R.id.live_notify_view)!!
    private val message get() = rootView!!.findViewById<ImageView>(R.id.message)!!
    private val place get() = rootView!!.findViewById<View>(R.id.place)!!
    private val scan get() = rootView!!.findViewById<ImageView>(R.id.scan)!!
    private val search_scroll_tv get() = rootView!!.findViewById<AutoVerticalTextView>(R.id.search_scroll_tv)!!
    private val search_tv get() = rootView!!.findViewById<TextView>(R.id.search_tv)!!
    private val signAnimation get() = rootView!!.findViewById<LottieAnimationView>(R.id.signAnimation)!!
    private val signLayout get() = rootView!!.findViewById<View>(R.id.signLayout)!!
    private val signText get() = rootView!!.findViewById<TextView>(R.id.signText)!!
    private val tabLayout get() = rootView!!.findViewById<SlidingTabLayout>(R.id.tabLayout)!!
    private val tabLayoutLine get() = rootView!!.findViewById<View>(R.id.tabLayoutLine)!!
    private val titleBg get() = rootView!!.findViewById<ImageView>(R.id.titleBg)!!
    private val viewPager get() = rootView!!.findViewById<ViewPager>(R.id.viewPager)!!
    private val voice_search_icon get() = rootView!!.findViewById<ImageView>(R.id.voice_search_icon)!!

    /**
     * fragments[i] and tabNames[i] always describe the same tab; these same list objects are
     * handed to every HomeFragmentPagerAdapter, so any edit must keep both lists the same length.
     */
    private var fragments: MutableList<HomeBaseFragment> = ArrayList()
    private var tabNames: MutableList<String> = ArrayList()

    /**
     * Resolved once at construction through ARouter; a null navigation result stays null through
     * the nullable cast and is passed on to HomePopupWindow data and to every child.
     */
    private val viewClick = ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick?

    private var tabsReady = false
    /**
     * Tab id asked for by selectTab before the tabs were ready; 0 means none, and updateTabs
     * resets it to 0 once a tab with that id is found.
     */
    private var pendingTabId = 0
    /**
     * 0 shows the animated first label and makes a tap open the bean centre only for logged-in
     * users; any other value shows the second label with no animation.
     */
    private var signStatus = 0
    /**
     * Set when the fragment is hidden, after opening the bean centre, or after a replayed sign
     * tap; cleared by updateSignView, and checked in onResume to refetch the sign state.
     */
    private var signRefreshNeeded = false

    private var homeTheme: HomeTheme.AndroidHomeTheme? = null
    private var scrollAdapter: ScrollAdapter? = null
    private val searchKeywords = ArrayList<String>()
    /**
     * Set when a logged-out user taps the sign entry; the WebCacheCleaner handler replays the tap,
     * and every onResume clears it, so the replay only happens if that event arrives before the
     * next resume.
     */
    private var pendingSignClick = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_container
    }

    /**
     * Status bar padding is set before super.initData; the pager starts with the still-empty
     * lists, and requestRefreshData fills them later through updateTabs.
     */
    override fun initData() {
        adjustStatusBarHeight()
        super.initData()
        HomeHelper.getPopupWindowData(count, mContext, viewClick)
        viewPager.adapter = HomeFragmentPagerAdapter(tabNames, fragments, childFragmentManager)
        // ViewPager keeps three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their views.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A page switch clears that tab's red dot, logs the visit, and hides the live
                // notice until the next from = 2 tab update finds a type-28 floor.
                hideRedDot(position)
                showLiveNotify(null)
            }
        })
        tabLayout.setViewPager(viewPager)
        requestRefreshData()
        loadHotWords()
    }

    /**
     * Keeps only hot-word groups of type 1 and flattens their keywords in order; for example,
     * groups [type 1: a, b], [type 2: c], [type 1: d] give [a, b, d]. The list is cleared before
     * the request, so a later reload replaces the old keywords.
     */
    private fun loadHotWords() {
        searchKeywords.clear()
        ApiServices.getLessonApi()
            .getHotWords()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe{
                val list = ArrayList<HotWord>()
                for (hotWord in it) {
                    if (hotWord.type == 1) {
                        list.add(hotWord)
                    }
                }
                for (hotWord in list) {
                    for (item in hotWord.list) {
                        searchKeywords.add(item.keyword)
                    }
                }
                startSearchScroll()
            }
    }

    /**
     * With no keywords, the static search_tv stays visible and the scroller is not started.
     */
    private fun startSearchScroll() {
        if (searchKeywords.size == 0) {
            return
        }
        search_tv.visibility = View.GONE
        search_scroll_tv.visibility = View.VISIBLE
        search_scroll_tv.setTextList(searchKeywords)
        search_scroll_tv.setText(13f, 0, Color.parseColor("#676869"))
        //设置切换时间
        search_scroll_tv.setTextStillTime(3000)

        //设置滚动时间
        search_scroll_tv.setAnimTime(300)
        // position indexes searchKeywords, the same list given to setTextList, so both must stay
        // in step.
        search_scroll_tv.setOnItemClickListener { position ->
            ARouter.getInstance().build("/lib_common/activity/webview_activity")
                .withString("url", Contant.searchIndexUrl + "?pageEnter=1&keyword=" + searchKeywords[position])
                .navigation()
        }
        search_scroll_tv.startAutoScroll()
    }

    /**
     * Uses the same handler as EventBus refreshes, so the first load and later refresh events take
     * one path.
     */
    private fun requestRefreshData() {
        loadData(RefreshDataEvent())
    }

    /**
     * Gives the placeholder view the system status bar height. getIdentifier returns 0 when the
     * dimen is missing, and then the height is left unchanged. The cast requires the placeholder's
     * parent to be a LinearLayout.
     */
    private fun adjustStatusBarHeight() {
        val buildVersionSDK = Build.VERSION.SDK_INT
        // On API levels below 23, the placeholder also gets the primary colour background.
        if (buildVersionSDK < 23) {
            place.setBackgroundResource(R.color.colorPrimary)
        }
        val resourceId = resources.getIdentifier("status_bar_height",
            "dimen", "android");
        if (resourceId > 0) {
            val params = place.layoutParams as LinearLayout.LayoutParams
            params.height = resources.getDimensionPixelSize(resourceId)
            place.layoutParams = params
        }
    }

    /**
     * Applies a theme that applyHomeTheme stored before the views existed.
     */
    override fun initListener() {
        super.initListener()
        scan.setOnClickListener(this)
        message.setOnClickListener(this)
        search_tv.setOnClickListener(this)
        signLayout.setOnClickListener(this)
        voice_search_icon.setOnClickListener(this)
        applyHomeTheme(homeTheme)
    }

    override fun showProgress() {
        //do Nothing
    }

    /**
     * Every finished request posts RefreshFinishEvent, whatever needCheckNet says.
     */
    override fun dismissProgress(needCheckNet: Boolean) {
        EventBus.getDefault().post(RefreshFinishEvent())
    }

    override fun getContainerId(): Int {
        return R.id.viewPager
    }

    /**
     * With no theme received yet, the page is treated as dark mode.
     */
    override val isDarkMode: Boolean get() {
        return homeTheme?.darkMode ?: true
    }

    override fun needRefreshMode(): Boolean {
        return true
    }

    /**
     * Slow data for one tab: sign state is refreshed, and the tabs go to updateTabs with from = 3,
     * so no fragment is rebuilt and only matching children get updateTab; the live notice is left
     * alone.
     */
    override fun onTabLoad(tabId: Int, position: Int) {
        LogUtils.d(TAG, "loadSlowData: " + position)
        ApiServices.getLessonApi()
            .getHomeSlowData(PhoneUtil.getVersionName(), tabId)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<HomeBean>(this, false) { response ->
                updateSignView(response.sign)
                updateTabs(response.getTabList(), 3, position)
            })
    }

    /**
     * A child refresh repeats the full home-list fetch for its tab and goes through the from = 2
     * path.
     */
    override fun onTabRefresh(tabId: Int, position: Int) {
        loadData(tabId, position)
    }

    /**
     * Acts only when the tab strip has a message view at that position; it hides the view and logs
     * the tab visit with the child's tabId, so position must be a valid index into fragments.
     */
    private fun hideRedDot(position: Int) {
        val msgView = tabLayout.getMsgView(position)
        if (msgView != null) {
            msgView.visibility = View.GONE
            ApiServices.getLessonApi()
                .addTabLog(fragments[position].tabId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<Any> { })
        }
    }

    /**
     * A null sign leaves the views, signStatus and signRefreshNeeded unchanged. Otherwise the
     * status is broadcast as a CodeEvent, and showFlag 0 hides the entry whatever the status is.
     */
    private fun updateSignView(sign: HomeBean.SignBean?) {
        sign?.let {
            signStatus = it.status
            EventBus.getDefault().post(CodeEvent(signStatus))
            if (signStatus == 0) {
                signAnimation.visibility = View.VISIBLE
                signText.text = "去签到"
                signAnimation.playAnimation()
            } else {
                signAnimation.visibility = View.GONE
                signText.text = "赚云鹊豆"
                signAnimation.cancelAnimation()
            }
            signLayout.visibility = View.VISIBLE
            if (it.showFlag == 0) {
                signLayout.visibility = View.GONE
            } else {
                signLayout.visibility = View.VISIBLE
            }
            signRefreshNeeded = false
        }
    }

    /**
     * Fetches the home list with the stored tourist token. On success it may clear the WebView
     * cache, takes over non-empty search URLs into Contant, and hands the tabs to updateTabs with
     * from = 2.
     */
    private fun loadData(tabId: Int, position: Int) {
        val observable = ApiServices.getHomeListApi()
           .getHomeList(PhoneUtil.getVersionName(), tabId, PreferenceManager.getValueByKey("user_token_tourist", ""))
        observable.compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<HomeBean>(this) { response ->
                if (response.clearCacheSwitch == 1 && response.timeStamp > webViewCacheTime) {
                    FileCacheUtils.clearWebViewCache()
                    webViewCacheTime = response.timeStamp
                }
                if (!StringUtilKt.isEmpty(response.searchResultUrl)) {
                    Contant.searchResultUrl = response.searchResultUrl
                }
                if (!StringUtilKt.isEmpty(response.searchUrl)) {
                    Contant.searchIndexUrl = response.searchUrl
                }
                updateTabs(response.tabList, 2, position)
            })
        // Set as soon as the request is subscribed, not when its response arrives.
        HomeHelper.popupEnabled = true
    }

    /**
     * Persisted through the Preference delegate with default 0, so the first switched-on response
     * with a positive timestamp clears the cache.
     */
    private var webViewCacheTime by Preference(PrefKeys.webviewCacheTimestampKey, 0L)

    /**
     * from = 2 comes from loadData and from = 3 from onTabLoad. A null list skips all tab work,
     * but with from = 2 it still hides the live notice. An empty list calls detailTab nowhere, so
     * tabsReady stays false.
     */
    private fun updateTabs(tabList: List<HomeTabBean>?, from: Int, position: Int) {
        tabList?.let {
            var defaultPageIndex = 0
            var isFragmentAdded = false
            var index = 0
            for (item in it) {
                var isCreate = false
                // The build phase runs only for from = 2 before tabsReady; after that, tabs only
                // receive data through updateTab below.
                if (from != 3 && !tabsReady) {
                    LogUtils.d("initFragment" ,"更新tab")
                    // An existing fragment at the same index is reused when its tabId matches;
                    // otherwise a new one replaces it at that index, or is appended.
                    val fragment: HomeBaseFragment? = if (fragments.size > index) fragments[index] else null
                    if (fragment == null || fragment.tabId != item.id) {
                        // A non-null moduleId makes a web-tab fragment whose url is the first
                        // parameter value; every other tab gets a HomeContentFragment.
                        val fragment: HomeBaseFragment = item.moduleId?.let {
                            (ARouter.getInstance().build("/module_app/fragment/home_web").navigation() as HomeBaseFragment)
                                .apply {
                                    url = item.appModuleModel?.paramList?.firstOrNull()?.value
                                }
                        } ?: HomeContentFragment()
                        if (fragment is HomeContentFragment) {
                            // Only HomeContentFragments at indexes 0, 1 and 2 get a menu code
                            // here; later ones are left unset.
                            when(index){
                                0 -> {
                                    fragment.setMenuCode("071")
                                }
                                1 -> {
                                    fragment.setMenuCode("001")
                                }
                                2 -> {
                                    fragment.setMenuCode("096")
                                }
                            }
                        }


                        fragment.tabId = item.id
                        fragment.setViewClickListener(viewClick)
                        fragment.setScrollAdapter(getScrollAdapter())
                        // Every child created here shares this fragment's scroll adapter and view
                        // pool; a scroll adapter set after creation does not reach existing
                        // children.
                        fragment.setRecycledViewPool(recycledViewPool)
                        fragment.setListener(this)
                        if (fragments.size > index) {
                            tabNames[index] = item.name
                            fragments[index] = fragment
                        } else {
                            tabNames.add(item.name)
                            fragments.add(fragment)
                        }
                        isCreate = true
                    }
                    // The last tab marked default wins, unless a pending tab matched earlier; for
                    // example, [A default, B, C default] gives 2, but if pendingTabId is B's id it
                    // gives 1.
                    if (item.isDefault && !isFragmentAdded) {
                        defaultPageIndex = index
                    }
                    if (item.id == pendingTabId) {
                        pendingTabId = 0
                        defaultPageIndex = index
                        isFragmentAdded = true
                    }
                    // On the last item, surplus fragments are removed from the top down so lower
                    // indexes stay valid; for example, 5 old fragments and a 3-tab list remove
                    // indexes 4 and 3.
                    if (index == it.size - 1) {
                        if (fragments.size > it.size) {
                            for (i in fragments.size - 1 downTo index + 1) {
                                fragments.removeAt(i)
                                tabNames.removeAt(i)
                            }
                            isCreate = true
                        }
                        detailTab(isCreate, defaultPageIndex, from)
                    }
                }
                // Runs in both phases: every child whose tabId equals the item's id gets the item.
                for (fragment in fragments) {
                    if (fragment.tabId == item.id) {
                        fragment.updateTab(item, from, position)
                    }
                }
                index++
            }
        }
        // Only the full home list decides the live notice; from = 3 never touches it.
        if (from == 2){
            showLiveNotifyFromTabs(tabList)
        }
    }

    /**
     * A null list, or tabs with no type-28 floor, hide the live notice.
     */
    fun showLiveNotifyFromTabs(tabList: List<HomeTabBean>?) {
        var floorBean: HomeFloorBean? = null
        if (tabList != null) {
            for (tab in tabList) {
                val floorList = tab.floorList
                if (!floorList.isNullOrEmpty()) {
                    // a type-28 floor of a later tab overrides one found in an earlier tab
                    for (floor in floorList) {
                        if (floor != null && floor.type == 28) {
                            floorBean = floor
                            break
                        }
                    }
                }
            }
        }
        showLiveNotify(floorBean)
    }

    /**
     * The exposure log joins the current menu code and the floor's buried fields with '#'.
     */
    private fun showLiveNotify(floorBean: HomeFloorBean?) {
        if (floorBean == null) {
            live_notify_view.visibility = View.GONE
        } else {
            live_notify_view.visibility = View.VISIBLE
            live_notify_view.setData(floorBean)
            SaveLogUtil.saveLog(
                buriedClassName,
                "ACTION_PAGE_EXPOSE",
                "",
                getMenuCode() + "#" + floorBean.buriedActionCode + "#" + floorBean.buriedPosition + "#" + floorBean.buriedTitle
            )
        }
    }

    /**
     * The tab strip and its divider show only with more than one tab. When fragments were created
     * or trimmed, a new adapter is bound and the dots are rebuilt after layout.
     */
    fun detailTab(isCreate: Boolean, defaultPageIndex: Int, from: Int) {
        tabLayout.visibility = if (tabNames.size > 1) View.VISIBLE else View.GONE
        tabLayoutLine.visibility = tabLayout.visibility
        if (isCreate) {
            viewPager.adapter = HomeFragmentPagerAdapter(tabNames, fragments, childFragmentManager)
            tabLayout.setViewPager(viewPager)
            // Posted so that the title and parent sizes used below are measured.
            tabLayout.post {
                val tabLayout: SlidingTabLayout? = tabLayout
                if (tabLayout != null) {
                    // replace each tab's message view with a small dot at the top right of its title
                    for (index in 0 until fragments.size) {
                        val msgView = tabLayout.getMsgView(index)
                        val parent = msgView.parent as ViewGroup
                        val tv_tab_title = tabLayout.getTitleView(index)
                        val msgParams = msgView.layoutParams as ViewGroup.MarginLayoutParams
                        // For example, with a parent 200 px wide and 100 px high, a title 80x40
                        // and dp_2 = 4 px, the margins are 100 + 40 + 4 = 144 and 50 - 20 + 4 =
                        // 34, which puts the dot just past the title's top-right corner.
                        val paddingLeft: Int = parent.width / 2 + tv_tab_title.width / 2 + resources.getDimensionPixelSize(R.dimen.dp_2)
                        val paddingTop: Int = parent.height / 2 - tv_tab_title.height / 2 + resources.getDimensionPixelSize(R.dimen.dp_2)
                        msgParams.leftMargin = paddingLeft
                        msgParams.topMargin = paddingTop
                        msgParams.width = resources.getDimensionPixelSize(R.dimen.dp_9)
                        msgParams.height = msgParams.width
                        val dotView = BackgroundMsgView(mContext!!)
                        dotView.visibility = View.GONE
                        // The dot takes the replaced view's id and starts hidden; updateRedDots
                        // shows it later.
                        dotView.id = msgView.id
                        parent.removeView(msgView)
                        parent.addView(dotView, msgParams)
                    }
                    ApiServices.getLessonApi()
                        .getHomeTabRedDot()
                        .compose(RxUtils.rxSchedulerAndResult())
                        .subscribe(BaseObserver<List<HomeTabBean>> { response ->
                            updateRedDots(response)
                        })
                }
            }
            // Before tabs are ready, the default or pending index is selected; afterwards the
            // pager's current page is kept.
            if (!tabsReady) {
                tabLayout.currentTab = defaultPageIndex
            } else {
                tabLayout.currentTab = viewPager.currentItem
            }
        }
        // The first from = 2 pass marks tabs ready, which ends the build phase and makes selectTab
        // act directly.
        if (from == 2 && !tabsReady) {
            tabsReady = true
            tabLayout.currentTab = defaultPageIndex
            tabLayout.hideMsg(tabLayout.currentTab)
        }
    }

    /**
     * Dots are matched by index and tabId together; a mismatch or redDot false leaves that tab as
     * it is. The current page's dot is hidden at once, which also logs a visit.
     */
    private fun updateRedDots(tabList: List<HomeTabBean>?) {
        var index = 0
        tabList?.let {
            for (tabBean in it) {
                val fragment: HomeBaseFragment? = if (fragments.size > index) fragments[index] else null
                if (fragment != null && fragment.tabId == tabBean.id) {
                    if (tabBean.redDot) {
                        if (index == viewPager.currentItem) {
                            hideRedDot(index)
                        } else {
                            tabLayout.getMsgView(index).visibility = View.VISIBLE
                        }
                    }
                }
                index++
            }
        }
    }

    /**
     * After tabs are ready, the pager moves to the last fragment with that id, or stays put if
     * none matches; before that, the id is stored for updateTabs.
     */
    fun selectTab(tabId: Int) {
        if (tabsReady) {
            var index = 0
            for (fragment in fragments) {
                if (tabId == fragment.tabId) {
                    viewPager.currentItem = index
                }
                index++
            }
        } else {
            pendingTabId = tabId
        }
    }

    /**
     * Falls back to the class-level code when no child exists at the current index, for example
     * before the first tab load.
     */
    override fun getMenuCode(): String? {
        return if (fragments.size > viewPager.currentItem) {
            fragments[viewPager.currentItem].getMenuCode()
        } else {
            BuriedCodeMap.getInstance().getMenuCode(HomeContainerFragment::class.java.simpleName)
        }
    }

    /**
     * Walks up the view's ancestors. Reaching the ViewPager gives the current tab's code, while
     * reaching android.R.id.content or a parent that is not a ViewGroup gives the class-level
     * code. So a view inside a tab page uses that tab's code, and the top-bar buttons use the
     * fallback.
     */
    override fun getMenuCode(view: View?): String? {
        var code: String? = null
        if (view != null) {
            var parent = view.parent
            while (true) {
                if (parent is ViewGroup) {
                    if (parent.id == getContainerId()) {
                        code = getMenuCode()
                        break
                    } else if (parent.id != android.R.id.content) {
                        parent = parent.parent
                        continue
                    }
                }
                return BuriedCodeMap.getInstance().getMenuCode(HomeContainerFragment::class.java.simpleName)
            }
        }
        return code ?: getMenuCode()
    }


    /**
     * The error is passed on only to the child on screen.
     */
    override fun loadDataError(errorCode: String?, errorMessage: String?) {
        super.loadDataError(errorCode, errorMessage)
        if (fragments.size > viewPager.currentItem) {
            fragments[viewPager.currentItem].loadDataError(errorCode, errorMessage)
        }
    }

    /**
     * Scan logs its click first. Logged-out users go to RouteNavigator.callShanyanService;
     * logged-in users without camera permission get an explanation dialog the first time, and
     * afterwards a direct request; with permission granted, the scanner opens at once.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.scan -> {
                SaveLogUtil.saveLog(HomeContainerFragment::class.java.simpleName, "ACTION_CLICK", "", "001#001001#0#扫码")
                if (UserInfoBean.isLogin()) {
                    if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // The flag is persisted, so the explanation dialog appears only until it
                        // has been confirmed once.
                        if (!camera_permissionn) {
                            DialogFactory
                                .createSingleButtonDialog(requireActivity(), "为了您方便快捷使用APP扫码功能，会调用摄像头，" +
                                        "用于PC端登陆、识别等业务场景，不授权上述权限，不影响APP其他功能使用", "知道了") { _ ->
                                    camera_permissionn = true
                                    MPermissions.requestPermissions(this, REQUEST_CODE_PERMISSION_CAMERA, Manifest.permission.CAMERA)
                                }
                                .show()
                        } else {
                            MPermissions.requestPermissions(this, REQUEST_CODE_PERMISSION_CAMERA, Manifest.permission.CAMERA)
                        }
                    } else {
                        onCameraPermissionGranted()
                    }
                } else {
                    RouteNavigator.callShanyanService(mContext)
                }

            }
            R.id.message -> {
                ARouter.getInstance().build("/message/my_message").navigation()
            }
            R.id.search_tv -> {
                ARouter.getInstance()
                    .build("/lib_common/activity/webview_activity")
                    .withString("url", Contant.searchIndexUrl + "?pageEnter=1&keyword=" + search_tv.getText())
                    .navigation()
            }
            R.id.voice_search_icon -> {
                checkRecordPermission(context)
            }
            // The buried_title tag is set before navigating. signStatus 0 without login stores
            // pendingSignClick, so the tap can be replayed later from the WebCacheCleaner handler.
            R.id.signLayout -> {
                if (signStatus == 0) {
                    v!!.setTag(R.id.buried_title, "签到")
                    if (UserInfoBean.isLogin()) {
                        RouteNavigator.openWebView(Contant.beanCenterUrl)
                        signRefreshNeeded = true
                    } else {
                        pendingSignClick = true
                        RouteNavigator.callShanyanService(mContext)
                    }
                } else {
                    v!!.setTag(R.id.buried_title, "已签到")
                    RouteNavigator.openWebView(Contant.beanCenterUrl)
                }
            }
        }
    }
    /**
     * With no thread mode given, EventBus delivers this on the thread that posted the event. A
     * pending sign tap is replayed; otherwise the sign state is refetched.
     */
    @Subscribe
    fun onEventMainThread(event: WebCacheCleaner) {
        if (pendingSignClick) {
            signLayout.callOnClick()
            signRefreshNeeded = true
        } else {
            getSignStatus()
        }
    }

    /**
     * Counts of 0 or less hide the badge, 1 to 99 show as they are, and anything above 99 shows as
     * 99.
     */
    fun setMessageCount(messageCount: Int) {
        if (rootView != null) {
            if (messageCount in 1..99) {
                count.text = messageCount.toString()
                count.visibility = View.VISIBLE
            } else if (messageCount > 99) {
                count.text = "99"
                count.visibility = View.VISIBLE
            } else {
                count.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadData(refreshDataEvent: RefreshDataEvent) {
        // The toast warns but does not stop the request.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            CommonUtilsKt.showToast("网络连接失败，请检查你的网络设置")
        }
        val position = viewPager.currentItem
        // Uses the current page's tabId, or 0 when no child exists yet.
        loadData(if (fragments.size > position) fragments[position].tabId else 0, 0)
    }

    /**
     * Hiding disables the shared scroll adapter and marks the sign state for refetch; children get
     * the same hidden flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        scrollAdapter?.enabled = !hidden
        if (hidden) {
            signRefreshNeeded = true
        }
        for (fragment in fragments) {
            fragment.onHiddenChanged(hidden)
        }
    }

    /**
     * A null visibility is ignored, and an unchanged one returns early; only the tab strip changes
     * here, not tabLayoutLine.
     */
    @Subscribe
    fun onEventMainThread(event: UpdateUiEvent) {
        val visibility = event.visibility
        if (visibility != null) {
            val realVisibility = visibility
            if (event.visibility == View.VISIBLE && tabLayout.visibility == View.VISIBLE) {
                return
            }
            if (event.visibility == View.GONE && tabLayout.visibility == View.GONE) {
                return
            }
            tabLayout.visibility = realVisibility
        }
    }

    /**
     * Pausing stops the scroller if it is running; onResume restarts it only if it is paused and
     * keywords exist.
     */
    override fun onPause() {
        super.onPause()
        if (search_scroll_tv.isScroll){
            search_scroll_tv.stopAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            if (fragments.size > viewPager.currentItem) {
                fragments[viewPager.currentItem].reportVisibleRange()
            }
            if (search_scroll_tv.isPause && searchKeywords.size > 0){
                search_scroll_tv.startAutoScroll()
            }
        }
        // && binds tighter, so this refetches when flagged, or when logged out while a nonzero
        // status is still shown.
        if (signRefreshNeeded || !UserInfoBean.isLogin() && signStatus != 0) {
            // 重置签到状态
            getSignStatus()
        }
        pendingSignClick = false
    }

    /**
     * The fetched sign state goes through updateSignView, which also clears signRefreshNeeded.
     */
    private fun getSignStatus() {
        ApiServices.getMembershipApi()
            .getSign()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<HomeBean.SignBean> { response ->
                updateSignView(response)
            })
    }

    /**
     * Must be set before tabs are created, since updateTabs hands it to each new child.
     */
    fun setScrollAdapter(adapter: ScrollAdapter?) {
        scrollAdapter = adapter
    }

    fun getScrollAdapter(): ScrollAdapter? {
        return scrollAdapter
    }

    /**
     * Persisted flag showing that the camera explanation dialog was confirmed.
     */
    private var camera_permissionn: Boolean
            by Preference("camera_permission", false)

    private var recode_permissionn: Boolean
            by Preference("recode_permission", false)

    /**
     * Same flow as the camera check: it requires a non-null context and shows the explanation
     * dialog once, until recode_permissionn is stored.
     */
    private fun checkRecordPermission(context: Context?) {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onRecordPermissionGranted()
        } else if (!recode_permissionn) {
            DialogFactory
                .createSingleButtonDialog(requireActivity(), "为了您方便快捷使用APP的搜索、语音问诊等功能，需要使用麦克风录音权限，不授权上述权限，"
                        + "不影响APP其他功能使用", "知道了") { _ ->
                    recode_permissionn = true
                    MPermissions.requestPermissions(this, REQUEST_CODE_PERMISSION_RECORD, Manifest.permission.RECORD_AUDIO)
                }
                .show()
        } else {
            MPermissions.requestPermissions(this, REQUEST_CODE_PERMISSION_RECORD, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Created on first use and shared by every child made in updateTabs, so their RecyclerViews
     * reuse item views.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * 刷新子Fragment
     */
    fun reloadChildFragments() {
        // Calls onTabDetached on each child.
        for (i in fragments) {
            i.onTabDetached()
        }
    }

    /**
     * Calls onTabDetached on each child, the same loop as reloadChildFragments.
     */
    fun refreshChildFragments() {
        for (i in fragments) {
            i.onTabDetached()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // MPermissions routes the result by request code to the @PermissionGrant or
        // @PermissionDenied method below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Also called directly from onClick when camera permission is already granted.
     */
    @PermissionGrant(REQUEST_CODE_PERMISSION_CAMERA)
    fun onCameraPermissionGranted() {
        ARouter.getInstance()
            .build("/scan/scan_all")
            .withString("pageSource", "home")
            .navigation()
    }

    /**
     * Offers to open this app's system details page; nothing opens if the fragment has no
     * activity.
     */
    @PermissionDenied(REQUEST_CODE_PERMISSION_CAMERA)
    fun onCameraPermissionDenied() {
        object : ConfirmDialog(context, "权限申请", "请打开设置 - 应用 - 云鹊医 - 权限中打开相机，以正常使用扫码功能。", "取消", "去开启") {
            override fun leftBtDo() {
                this.dismiss()
            }

            override fun rightBtDo() {
                try {
                    val activity: Activity? = this@HomeContainerFragment.activity
                    if (activity != null) {
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        this.context.startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }.show()
    }

    /**
     * Also called directly from checkRecordPermission when audio permission is already granted;
     * opens voice search with fade transitions.
     */
    @PermissionGrant(REQUEST_CODE_PERMISSION_RECORD)
    fun onRecordPermissionGranted() {
        ARouter.getInstance().build("/voice/search")
            .withInt("pageEnter", 1)
            .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            .navigation()
    }


    /**
     * Same settings-page offer as the camera denial, for microphone permission.
     */
    @PermissionDenied(REQUEST_CODE_PERMISSION_RECORD)
    fun onRecordPermissionDenied() {
        object : ConfirmDialog(context, "权限申请", "请打开设置 - 应用 - 云鹊医 - 权限中打开麦克风权限，以正常使用语音、语音搜索、语音问诊等功能。", "取消", "去开启") {
            override fun leftBtDo() {
                this.dismiss()
            }

            override fun rightBtDo() {
                try {
                    val activity: Activity? = this@HomeContainerFragment.activity
                    if (activity != null) {
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        this.context.startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }.show()
    }

    /**
     * A null theme is ignored and the previous one is kept. Without views, the theme is only
     * stored, and initListener applies it later. Dark mode is applied only while the fragment is
     * visible.
     */
    fun applyHomeTheme(theme: HomeTheme.AndroidHomeTheme?) {
        theme?:return
        homeTheme = theme
        if (rootView != null){
            GlideImageLoader.displayImage(getContext(), theme.navBarImage, titleBg)
            GlideImageLoader.displayImage(getContext(), theme.scanImage, scan)
            GlideImageLoader.displayImage(getContext(), theme.messageImage, message)
            if (isVisible) {
                refreshMode(isDarkMode)
            }
        }else{
            homeTheme = theme
        }
    }

    /**
     * Distinct codes let MPermissions route each result to its own annotated handlers.
     */
    companion object {
        private const val REQUEST_CODE_PERMISSION_RECORD = 3
        private const val REQUEST_CODE_PERMISSION_CAMERA = 4
    }
}
