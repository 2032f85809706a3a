/*
 * Hosts a collapsible app bar that holds a floor list, with a tab strip and a ViewPager of
 * fragments below it. Both constructors inflate the layout and wire its views. The host must call
 * initFloorList before setData, refreshItem or reportBuriedItem, and calls loadTabs to fetch tab
 * definitions. If that request fails or returns nothing, a fixed five-tab set is used instead.
 * Each app bar offset change becomes expand and collapse callbacks on AppBarListener, plus an
 * exposure callback during collapse that fires at most once every two seconds.
 */
package com.solsalor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.solsalor.adapter.FragmentListPagerAdapter
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBackImpl
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.LogUtils
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.HomeFloorAdapter
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.infomation.HomeTabListBean
import com.solsalor.home.fragment.InformationTabFragment
import com.solsalor.home.utils.HomeHelper
import java.util.ArrayList
import kotlin.math.abs

class HomeWithTabLayout : LinearLayout {
    private var viewPager: ViewPager? = null
    private var tabLayout: SlidingTabLayout? = null
    var appBarListAdapter: HomeFloorAdapter? = null
    var appBarLayout: AppBarLayout? = null
    var otherRecycleView: RecyclerView? = null
    var tabMenuCode: String? = null
    var appBarListener: AppBarListener? = null

    /**
     * Holds the last list given to setData; reportBuriedItem passes a copy of it, not the
     * adapter's own list.
     */
    var mData: List<MultiItemEntity> = ArrayList()
    /**
     * Time in milliseconds of the last onExposure call, used to throttle that callback during
     * collapse.
     */
    private var lastTrackTime: Long = 0

    private fun initViews(view: View) {
        otherRecycleView = view.findViewById(R.id.home_other_recycle_view)
        viewPager = view.findViewById(R.id.home_view_pager)
        tabLayout = view.findViewById(R.id.home_tab_Layout)
        appBarLayout = view.findViewById(R.id.appbar_layout)
        val coordinatorLayout: CoordinatorLayout = view.findViewById(R.id.coordinator_layout)
        // This cast requires the app bar's layout params to be CoordinatorLayout params whose
        // behavior is an AppBarLayout.Behavior; otherwise it throws ClassCastException while the
        // view is being constructed.
        val behavior = (appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        behavior.setDragCallback(AlwaysDragCallback())
        // verticalOffset is 0 when the bar is fully expanded and reaches -totalScrollRange when it
        // is fully collapsed.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarListener?.onExpandStateChanged(verticalOffset >= 0)
            // Only offsets strictly between the two ends count. With a range of 300, offsets -1 to
            // -299 qualify, while 0 and -300 do not.
            if (abs(verticalOffset) != 0 && abs(verticalOffset) < appBarLayout.totalScrollRange) {
                //在折叠过程中做打点
                val nowTime = System.currentTimeMillis()
                // With a last report at 10000 ms, a change at 11500 is skipped and a change at
                // 12001 fires and becomes the new reference time.
                if (nowTime - lastTrackTime > 2 * 1000) {
                    appBarListener?.onExposure()
                    LogUtils.d("updateShow", "埋点")
                    lastTrackTime = nowTime
                }

            }
            // This runs on every offset change, so listeners can receive the same expand or
            // collapse state many times in a row.
            appBarListener?.onCollapseStateChanged(
                    abs(verticalOffset) >= appBarLayout.totalScrollRange
            )

        })
    }

    /**
     * Returning true from canDrag permits dragging the app bar itself in every state.
     */
    class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initLayout(context)
    }

    private fun initLayout(context: Context?) {
        // Inflating with this view as root attaches the layout's children directly, so initViews
        // can look them up right after.
        LayoutInflater.from(context).inflate(R.layout.fragment_home_base_layout, this)
        initViews(this)
    }

    /**
     * The shared pool lets the adapter and this RecyclerView reuse view holders from other lists
     * that use the same pool.
     */
    fun initFloorList(recycledViewPool: RecyclerView.RecycledViewPool?, click: IHomeViewClick?) {
        otherRecycleView?.let {
            it.setRecycledViewPool(recycledViewPool)
            // The adapter starts with no data; content arrives only through setData.
            appBarListAdapter = HomeFloorAdapter(null)
            appBarListAdapter?.clickListener = click
            appBarListAdapter?.recycledViewPool = recycledViewPool
            appBarListAdapter?.bindToRecyclerView(otherRecycleView)
            appBarListAdapter?.setEnableLoadMore(false)
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = appBarListAdapter
        }

    }

    fun loadTabs(childFragmentManager: FragmentManager, menuCode: String?) {
        // Stored so setupTabPages can hand the menu code to every page fragment it builds.
        tabMenuCode = menuCode
        ApiServices.getScApi().getFloorTabList().compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver(object :
                        BusinessCallBackImpl() {
                    override fun loadDataError(errorCode: String?, errorMessage: String?) {
                        super.loadDataError(errorCode, errorMessage)
                        // A failed request still produces tabs, from the built-in default set.
                        loadDefaultTabs(childFragmentManager)
                    }
                }, false, { bean: List<HomeTabListBean>? ->
                    if (bean != null && bean.isNotEmpty()) {
                        setupTabPages(
                                childFragmentManager,
                                bean.map { listBean -> listBean.tabName ?: "" },
                                bean as MutableList<HomeTabListBean>
                        )
                    } else {
                        loadDefaultTabs(childFragmentManager)
                    }
                }))
    }

    /**
     * Logs exposure for the visible positions first..last against the adapter and a copy of mData;
     * it does nothing before initFloorList.
     */
    fun reportBuriedItem(first: Int, last: Int, buriedClassName: String, buriedTitle: String?) {
        appBarListAdapter?.let {
            HomeHelper.logFloorExposure(
                    it,
                    mData.toMutableList(), first, last, buriedClassName, buriedTitle
            )
        }
    }

    fun refreshItem(learnPosition: Int) {
        appBarListAdapter?.notifyItemChanged(learnPosition)
    }

    fun setData(data: List<MultiItemEntity>) {
        mData = data
        appBarListAdapter?.apply {
            // The flag is set before setNewData so the adapter sees it while it takes the new
            // list.
            resetFirstPage = true
        }
        appBarListAdapter?.setNewData(mData)
    }

    /**
     * Builds one fragment per title. bean is read by the same index, so it needs at least as many
     * entries as mtitles.
     */
    private fun setupTabPages(
            childFragmentManager: FragmentManager,
            mtitles: List<String>,
            bean: List<HomeTabListBean>
    ) {
        val mListFragment: MutableList<Fragment> = ArrayList()
        var i = 0
        val len = mtitles.size - 1
        while (i <= len) {
            // Type 5 gets a fragment resolved by route path with the menu code; every other type
            // gets an InformationTabFragment keyed by its type and titled by its tab name.
            if (bean[i].tabType == 5) {
                mListFragment.add(
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_app/fragment/ywkList")
                                .withString("menuCode", tabMenuCode)
                                .navigation() as BaseFragment
                )
            } else {
                val busFragment = InformationTabFragment(bean[i].tabType)
                busFragment.categoryCode = tabMenuCode
                busFragment.extraParam = mtitles[i]
                mListFragment.add(busFragment)
            }
            i++
        }
        viewPager?.adapter = FragmentListPagerAdapter(
                childFragmentManager,
                mListFragment,
                mtitles
        )
        // Setting the limit to the tab count keeps every page alive; with five tabs, all five
        // fragments stay created.
        viewPager?.offscreenPageLimit = mtitles.size
        // The tab strip is bound after the adapter is set, so it reads the titles from that
        // adapter.
        tabLayout?.setViewPager(viewPager)
    }

    private fun loadDefaultTabs(childFragmentManager: FragmentManager) {
        // The defaults pair titles with types 1 to 5, so the last default tab takes the
        // routed-fragment branch.
        setupTabPages(
                childFragmentManager,
                listOf("推荐", "资讯", "健康漫画", "5分钟", "大视界"),
                listOf(
                        HomeTabListBean(1, "推荐"),
                        HomeTabListBean(2, "资讯"),
                        HomeTabListBean(3, "健康漫画"),
                        HomeTabListBean(4, "5分钟"),
                        HomeTabListBean(5, "大视界")
                )

        )
    }

    /**
     * Callbacks driven by the app bar offset listener in initViews.
     */
    interface AppBarListener {
        fun onExposure()
        fun onExpandStateChanged(expand: Boolean)
        fun onCollapseStateChanged(collapse: Boolean)
    }
}
