/*
 * Drives a workstation home screen: a scroll view holding a header, function grids, an
 * organization section, tabbed to-do pages and a message area. refreshData is the central path,
 * called on resume, when the fragment is shown again and on several bus events; it starts one
 * request per section and each bind method refills a shared list and notifies its adapter. A role
 * bitmask in isAdmin picks between the admin and the standard content layout, and a role change
 * swaps the layout and rebinds every view field through bindViews. One MsgLayout instance is
 * created once and moved into whichever layout is current; a badge combines chat unread and
 * pending counts.
 */
package com.solsalor.me.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.adapter.TabPagerAdapter
import com.solsalor.arouterInterface.ICheckAuth
import com.solsalor.arouterInterface.IModuleClick
import com.solsalor.arouterInterface.INimUIKit
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.bean.UserInfoBean
import com.solsalor.bean.message.RecentPatientBean
import com.solsalor.bean.module.FunctionBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.Preference
import com.solsalor.common.widget.MyTabLayout
import com.solsalor.constants.PrefKeys
import com.solsalor.eventbus.BooleanHolder
import com.solsalor.eventbus.ContactEvent
import com.solsalor.eventbus.LogoutEvent
import com.solsalor.eventbus.NetworkEvent
import com.solsalor.eventbus.RecentPatientsEvent
import com.solsalor.eventbus.StringHolder
import com.solsalor.eventbus.UserEvent
import com.solsalor.eventbus.WebCacheCleaner
import com.solsalor.log.RouteNavigator
import com.solsalor.me.MeApiHolder
import com.solsalor.me.R
import com.solsalor.me.repo.data.MoreAllBean
import com.solsalor.me.repo.data.MyDo
import com.solsalor.me.repo.data.OrganizationBean
import com.solsalor.me.ui.adapter.FunctionAdapter
import com.solsalor.me.ui.adapter.GridSpacingItemDecoration
import com.solsalor.me.ui.view.MsgLayout
import com.solsalor.me.ui.view.WorkMessageView
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The view fields below are nullable because bindViews reassigns all of them each time a content
 * layout is inflated, and ids missing from a layout leave them null.
 */
class WorkStationFragment : BaseFragment() {
    /**
     * Role bitmask read and written through the Preference delegate: bit value 1 is set for an
     * "admin" role, value 2 for "main_admin"; it also records which content layout is currently
     * inflated.
     */
    private var isAdmin: Int by Preference(PrefKeys.workstationAdminKey, 0)

    private var workStationParent: NestedScrollView? = null
    private var workStationFunction: RecyclerView? = null
    private var organizationFunction: RecyclerView? = null
    private var myDoViewPager: ViewPager? = null
    private var residentsDesc: TextView? = null //常驻功能
    private var residentFunctions: RecyclerView? = null
    private var toolsDesc: TextView? = null  //扩展工具
    private var toolsFunctions: RecyclerView? = null
    private var myInfo: View? = null
    private var myInfoParent: View? = null
    private var tabLayout: MyTabLayout? = null
    private var messageCenter: View? = null
    private var messageCount: TextView? = null
    private var toJoinOrganization: View? = null
    private var myHomeH5: View? = null
    private var organizationParent: View? = null
    private var meHeadIv: ImageView? = null
    private var meName: TextView? = null
    private var inviteUser: View? = null
    private var topParent: View? = null
    private var topBg: View? = null
    private var topTitle: View? = null
    private var noticeFlipper: ViewFlipper? = null
    private var noticeMore: TextView? = null
    private var noticeIcon: ImageView? = null
    private var adminFlag: ImageView? = null
    private var organizationDesc: TextView? = null
    private var unLogin: View? = null
    /**
     * Each list backs exactly one adapter (organizationList backs two) and is cleared and refilled
     * in place, so the adapter keeps the same list instance across refreshes.
     */
    private val workFunctions = ArrayList<FunctionBean>()
    /**
     * Lazy adapters survive layout swaps and are simply reattached to the new RecyclerViews in
     * bindViews.
     */
    private val workAdapter by lazy { FunctionAdapter(workFunctions, R.layout.item_workstation_function, 0, 1) }
    private var organizationName: TextView? = null
    /**
     * Shared by both organization adapters; only the one matching bit 2 of isAdmin is attached and
     * notified.
     */
    private val organizationList = ArrayList<FunctionBean>()
    private val organizationAdapter by lazy { FunctionAdapter(organizationList, R.layout.item_workstation_organization, R.dimen.dp_45) }
    private val organizationAdminAdapter by lazy { FunctionAdapter(organizationList, R.layout.item_me_function, R.dimen.dp_45) }
    /**
     * One decoration instance is reused on all four grids, with the same spacing on both axes.
     */
    private val itemDecoration by lazy { GridSpacingItemDecoration(context, R.dimen.dp_9, R.dimen.dp_9) }
    private val residentList = ArrayList<FunctionBean>()
    private val residentAdapter by lazy { FunctionAdapter(residentList, R.layout.item_me_function, R.dimen.dp_25) }
    private val toolsList = ArrayList<FunctionBean>()
    private val toolsAdapter by lazy { FunctionAdapter(toolsList, R.layout.item_me_function, R.dimen.dp_25) }
    /**
     * Service objects are looked up by route when the fragment is constructed; the nullable cast
     * makes every use a safe call that does nothing if the lookup returned null.
     */
    private val imKit = ARouter.getInstance().build("/module_im/uikit").navigation() as INimUIKit?
    private var statusBar: View? = null
    private var msgLayout: MsgLayout? = null

    private val authService = ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?
    private val moduleClick = ARouter.getInstance().build("/lib_common/base/module_click").navigation() as IModuleClick?

    private fun loadWorkInfo() {
        // Loads the main function grid; the shared BaseObserver passes the payload to
        // bindWorkInfo.
        MeApiHolder.api().getWorkstationWork().compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<MoreAllBean>(this, false) {
                    bindWorkInfo(it)
                })
    }

    private fun bindWorkInfo(bean: MoreAllBean) {
        workFunctions.clear()
        // A null iconList leaves the grid empty after the clear above.
        bean.iconList?.run {
            this.apply { workFunctions.addAll(this) }
        }
        workAdapter.notifyDataSetChanged()
        // The listener indexes workFunctions when tapped, so it always reads the latest refilled
        // contents.
        workAdapter.setOnItemClickListener { _, _, position ->
            moduleClick?.onClick(requireContext(), workFunctions[position])
        }
    }

    /**
     * Scrolls the outer scroll view vertically to the offset MsgLayout reports from getScrollTop,
     * bringing the message area into view.
     */
    private fun scrollToMsgLayout() {
        msgLayout?.run {
            workStationParent?.smoothScrollTo(0, this.getScrollTop())
        }
    }

    /**
     * Requests a hospital page URL only when the user has a positive hospital id; with no hospital
     * (id 0) the tap does nothing.
     */
    private fun gotoHospitalInfo() {
        val hospitalId = UserInfoBean.getUserInfo()?.doctorHospital?.hospitalId ?: 0
        if (hospitalId > 0) {
            val observable: Observable<String> = MeApiHolder.api().getHospitalPageUrl().compose(RxUtils.rxSchedulerAndResult())
            // An empty URL and a failed request both fall back to the native hospital screen, so
            // the user reaches some hospital page either way.
            observable.subscribe(object : BaseObserver<String>(this, true, {
                if (TextUtils.isEmpty(it)) {
                    openHospitalInfo()
                } else {
                    RouteNavigator.openWebView(it)
                }
            }) {
                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    openHospitalInfo()
                }
            })
        }
    }

    /**
     * Looks up every view in the current content layout and wires grids and listeners; it must run
     * again after any layout swap, because the old view references belong to removed views.
     */
    private fun bindViews(flag: Int) {
        topParent = rootView?.findViewById(R.id.topParent)
        workStationFunction = rootView?.findViewById(R.id.workStationFunction)
        organizationFunction = rootView?.findViewById(R.id.organizationFunction)
        residentFunctions = rootView?.findViewById(R.id.residentFunctions)
        toolsFunctions = rootView?.findViewById(R.id.toolsFunctions)
        toJoinOrganization = rootView?.findViewById(R.id.toJoinOrganization)
        messageCenter = rootView?.findViewById(R.id.messageCenter)
        adminFlag = rootView?.findViewById(R.id.adminFlag)
        organizationDesc = rootView?.findViewById(R.id.organizationDesc)
        organizationName = rootView?.findViewById(R.id.organizationName)
        noticeIcon = rootView?.findViewById(R.id.noticeIcon)
        noticeMore = rootView?.findViewById(R.id.noticeMore)
        noticeFlipper = rootView?.findViewById(R.id.noticeFlipper)
        myHomeH5 = rootView?.findViewById(R.id.myHomeH5)
        organizationParent = rootView?.findViewById(R.id.organizationParent)
        myDoViewPager = rootView?.findViewById(R.id.myDoViewPager)
        tabLayout = rootView?.findViewById(R.id.tabLayout)
        residentsDesc = rootView?.findViewById(R.id.residentsDesc)
        toolsDesc = rootView?.findViewById(R.id.toolsDesc)
        unLogin = rootView?.findViewById(R.id.unLogin)
        meHeadIv = rootView?.findViewById(R.id.meHeadIv)
        meName = rootView?.findViewById(R.id.meName)
        myInfo = rootView?.findViewById(R.id.myInfo)
        myInfoParent = rootView?.findViewById(R.id.myInfoParent)
        inviteUser = rootView?.findViewById(R.id.inviteUser)
        messageCount = rootView?.findViewById(R.id.messageCount)
        workStationParent = rootView?.findViewById(R.id.workStationParent)
        topBg = rootView?.findViewById(R.id.topBg)
        statusBar = rootView?.findViewById(R.id.statusBar)
        topTitle = rootView?.findViewById(R.id.topTitle)

        // leave room for the system status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, in which case no status bar spacing
        // is applied.
        if (identifier > 0) {
            topParent?.setPadding(0, resources.getDimensionPixelSize(identifier), 0, topParent?.paddingBottom ?: 0)
            statusBar?.layoutParams?.let {
                it.height = resources.getDimensionPixelSize(identifier)
                statusBar?.layoutParams = it
            }
        }

        // scale is scrollY divided by 200, so the title appears only past 400 px: scrollY 500
        // gives 2.5 and shows it at alpha 1, while scrollY 300 gives 1.5 and hides it. The title
        // is only toggled on API 23 and above.
        workStationParent?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            val scale = v.scrollY / 200f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val alpha = if (scale > 2) {
                    1f
                } else {
                    0f
                }
                topTitle?.alpha = alpha
                if (alpha == 1f) {
                    topTitle?.visibility = View.VISIBLE
                } else {
                    topTitle?.visibility = View.GONE
                }
            }
        })

        // Nested scrolling is turned off on each grid so the outer NestedScrollView does all the
        // scrolling.
        workStationFunction?.isNestedScrollingEnabled = false
        workStationFunction?.layoutManager = GridLayoutManager(mContext, 4)
        workStationFunction?.adapter = workAdapter

        // Bit 2 (main_admin) gives a four-column grid with the admin item layout; otherwise there
        // are two columns with the organization item layout.
        if (flag and 2 != 0) {
            organizationFunction?.isNestedScrollingEnabled = false
            organizationFunction?.layoutManager = GridLayoutManager(mContext, 4)
            organizationFunction?.adapter = organizationAdminAdapter
        } else {
            organizationFunction?.isNestedScrollingEnabled = false
            organizationFunction?.layoutManager = GridLayoutManager(mContext, 2)
            organizationFunction?.adapter = organizationAdapter
        }

        residentFunctions?.isNestedScrollingEnabled = false
        residentFunctions?.layoutManager = GridLayoutManager(mContext, 4)
        residentFunctions?.adapter = residentAdapter

        toolsFunctions?.isNestedScrollingEnabled = false
        toolsFunctions?.layoutManager = GridLayoutManager(mContext, 4)
        toolsFunctions?.adapter = toolsAdapter

        // Removing the decoration before adding it keeps a repeated bindViews call on the same
        // views from stacking the spacing twice.
        workStationFunction?.removeItemDecoration(itemDecoration)
        workStationFunction?.addItemDecoration(itemDecoration)
        organizationFunction?.removeItemDecoration(itemDecoration)
        organizationFunction?.addItemDecoration(itemDecoration)
        residentFunctions?.removeItemDecoration(itemDecoration)
        residentFunctions?.addItemDecoration(itemDecoration)
        toolsFunctions?.removeItemDecoration(itemDecoration)
        toolsFunctions?.addItemDecoration(itemDecoration)

        // The check-auth service is looked up again here rather than reusing authService; the
        // false argument is passed through to showHospitalAndAuthDialog as is.
        toJoinOrganization?.setOnClickListener { (ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?)?.showHospitalAndAuthDialog(requireContext(), false) }
        rootView?.findViewById<View>(R.id.inviteUserTop)?.setOnClickListener { RouteNavigator.openMyQrcodeCard("二维码名片") }
        inviteUser?.setOnClickListener { RouteNavigator.openMyQrcodeCard("二维码名片") }
        messageCenter?.setOnClickListener { scrollToMsgLayout() }
        unLogin?.setOnClickListener {
            RouteNavigator.callShanyanService(context)
        }
        // Hospital navigation is offered only to a logged-in user whose doctorHospital reports
        // hasHospital().
        organizationName?.setOnClickListener {
            if (UserInfoBean.isLogin()
                    && UserInfoBean.getUserInfo()?.doctorHospital != null
                    && UserInfoBean.getUserInfo()?.doctorHospital?.hasHospital() == true) {
                gotoHospitalInfo()
            }
        }

        // Reapplies the badge to the freshly bound messageCount view, then hands MsgLayout the
        // menu code and this fragment.
        updateMessageCount()
        msgLayout?.setup(menuCode, this)
    }

    //设置红点
    private var unReadCount: Int = 0
    /**
     * Badge total is unReadCount (from chat sessions) plus pendingMsgCount (set from outside
     * through setPendingMsgCount).
     */
    private var pendingMsgCount: Int = 0
    private fun updateMessageCount() {
        val sum = unReadCount + pendingMsgCount
        // A zero or negative total hides the badge.
        if (sum <= 0){
            messageCount?.visibility = View.GONE
        } else {
            messageCount?.visibility = View.VISIBLE
            // Totals above 99 are capped in the text: 60 unread plus 50 pending gives 110, which
            // shows "99".
            messageCount?.text = if(sum > 99){ "99" }else{ "$sum" }
        }
    }

    /**
     * Opens the native hospital screen with hospital id 0 when there is no user or hospital, and
     * marks it admin only when bit 2 of isAdmin is set.
     */
    private fun openHospitalInfo() {
        val hospitalId = UserInfoBean.getUserInfo()?.let {
            it.doctorHospital?.hospitalId
        } ?: 0

        ARouter.getInstance().build("/module_main/activity/hospital_info_activity")
                .withInt("hospital_id", hospitalId)
                .withBoolean("is_admin", (isAdmin and 2) > 0)
                .navigation(context)
    }

    /**
     * Public entry point with the same logged-in and has-hospital guard as the organization name
     * tap.
     */
    fun gotoHospitalIfJoined() {
        if (UserInfoBean.isLogin()
                && UserInfoBean.getUserInfo()?.doctorHospital?.hasHospital() == true) {
            gotoHospitalInfo()
        }
    }

    /**
     * Stores the pending count and redraws the badge at once; unReadCount is left untouched.
     */
    fun setPendingMsgCount(myMessageEvent : Int) {
        pendingMsgCount = myMessageEvent
        updateMessageCount()
    }

    /**
     * Every refresh starts the permission load and the resident, function and tool requests;
     * organization and to-do requests only run when logged in.
     */
    private fun refreshData() {
        authService?.loadFuntionsAndPermissions()

        val isLogin = UserInfoBean.isLogin()
        if (isLogin) {
            loadOrganization()
            loadMyDo()
        }
        // Login state is applied before any response arrives, so logged-out users see the reduced
        // header straight away.
        updateLoginState(!isLogin)
        loadResidentInfo()
        loadWorkInfo()
        loadToolsInfo()
        // flag is rebuilt from roles: roles "admin" and "main_admin" together give 1 or 2 = 3;
        // other role codes add nothing.
        var flag = 0
        UserInfoBean.getUserInfo()?.roleList?.forEach {
            if (it.roleCode == "admin") {
                flag = flag or 1
            } else if (it.roleCode == "main_admin") {
                flag = flag or 2
            }
        }
        // Only a change in bit 2 needs another layout; e.g. stored 1 and new flag 3 differ in bit
        // 2 and swap to the admin layout, while 1 and 0 do not.
        if ((isAdmin and 2 != 0) != (flag and 2 != 0)) {
            LogUtils.i(TAG, "loadData: isAdmin = $isAdmin flag = $flag ")
            // The whole scroll content is replaced, then bindViews(flag) reconnects every field
            // and adapter to the new views.
            rootView?.findViewById<NestedScrollView>(R.id.workStationParent)?.run {
                val scrollView = this
                scrollView.run {
                    LogUtils.i(TAG, "loadData: remove All Views")
                    this.removeAllViews()
                    val v = if (flag and 2 != 0) {
                        LogUtils.i(TAG, "loadData: add admin layout")
                        View.inflate(this.context, R.layout.fragment_workstation_admin, null).apply {
                            // A view can have only one parent, so MsgLayout's current parent is
                            // emptied before MsgLayout is added to the new container; its tags are
                            // cleared at the same time.
                            val parent = msgLayout?.parent
                            if (parent is ViewGroup) {
                                parent.removeAllViews()
                            }
                            msgLayout?.clearTags()
                            findViewById<LinearLayout>(R.id.workstationAdmin)?.addView(msgLayout)
                        }
                    } else {
                        LogUtils.i(TAG, "loadData: add common layout")
                        View.inflate(this.context, R.layout.fragment_workstation, null).apply {
                            val parent = msgLayout?.parent
                            if (parent is ViewGroup) {
                                parent.removeAllViews()
                            }
                            msgLayout?.clearTags()
                            findViewById<LinearLayout>(R.id.workstationUser)?.addView(msgLayout)
                        }
                    }
                    // The new content goes in before bindViews so its findViewById calls through
                    // rootView find the new views.
                    scrollView.addView(v)
                    bindViews(flag)
                }
            }
        }
        // Stored only after the comparison above, which needs the previous value to detect a
        // layout change.
        isAdmin = flag

        // The main_admin badge wins over the plain admin badge; with neither bit set it is hidden.
        adminFlag?.apply {
            visibility = if (isAdmin and 2 != 0) {
                setImageResource(R.drawable.icon_workstation_admin_main)
                View.VISIBLE
            } else if (isAdmin and 1 != 0) {
                setImageResource(R.drawable.icon_workstation_admin)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * True exactly when bit 2 is set: isAdmin 3 gives 3 and 2 = 2, true; isAdmin 1 gives 0, false.
     */
    override val isDarkMode: Boolean
        get() = isAdmin and (1 shl 1) == 2

    /**
     * Loads hospital details and icons for the organization section.
     */
    private fun loadOrganization() {
        MeApiHolder.api().getWorkstationHospital().compose(RxUtils.rxSchedulerAndResult()).subscribe(BaseObserver<OrganizationBean>(this, false) {
            bindOrganization(it)
        })
    }

    /**
     * Login state is reapplied here because this response can arrive after other refresh steps
     * changed visibility.
     */
    private fun bindOrganization(bean: OrganizationBean) {
        updateLoginState(!UserInfoBean.isLogin())
        organizationDesc?.text = bean.title
        organizationName?.text = bean.hospitalName
        organizationList.clear()
        // A null iconList leaves the organization grid empty.
        bean.iconList?.run {
            this.apply { organizationList.addAll(this) }
        }
        // Notifies whichever adapter bindViews attached for the same bit, since both share
        // organizationList.
        if (isAdmin and 2 != 0) {
            organizationAdminAdapter.notifyDataSetChanged()
            organizationAdminAdapter.setOnItemClickListener { _, _, position ->
                moduleClick?.onClick(requireContext(), organizationList[position], bean.hospitalId, bean.hospitalName)
            }

            //只有管理员才加载工作站通知，数据不为空才加载
            bean.notice?.also { notice ->
                GlideImageLoader.displayImage(context, notice.imgUrl, noticeIcon)
                // Notice items are built only for main admins and only when the payload carries a
                // notice.
                noticeMore?.text = notice.rightMsg
                noticeMore?.setOnClickListener { RouteNavigator.openWebView(notice.jumpUrl) }
                // The flipper is emptied first so repeated refreshes don't stack old notice views.
                noticeFlipper?.removeAllViews()
                // hasAnnouncement is true when the list is null or empty, so the loop below runs
                // only for a non-empty list.
                val hasAnnouncement = notice.noticeList?.isEmpty() ?: true
                // Each notice becomes one inflated TextView that opens its own jumpUrl when
                // tapped.
                if (!hasAnnouncement) {
                    notice.noticeList!!.forEach {
                        (View.inflate(context, R.layout.item_workstation_notice, null) as TextView).apply {
                            text = it.contents
                            setOnClickListener { _ -> RouteNavigator.openWebView(it.jumpUrl) }
                            noticeFlipper?.addView(this)
                        }
                    }
                }
            }
        } else {
            // Regular users get the same click routing, passing hospital id and name along with
            // the item.
            organizationAdapter.notifyDataSetChanged()
            organizationAdapter.setOnItemClickListener { _, _, position ->
                moduleClick?.onClick(requireContext(), organizationList[position], bean.hospitalId, bean.hospitalName)
            }
        }

        // The home button, avatar and name all open the same shareUrlH5 page.
        myHomeH5?.setOnClickListener { RouteNavigator.openWebView(bean.shareUrlH5) }
        meHeadIv?.setOnClickListener { RouteNavigator.openWebView(bean.shareUrlH5) }
        meName?.setOnClickListener { RouteNavigator.openWebView(bean.shareUrlH5) }
        // Joining and organization views are mutually exclusive: one is shown, the other hidden.
        val isHasOrganization = UserInfoBean.getUserInfo()?.doctorHospital?.hasHospital() == true
        toJoinOrganization?.visibility = if (isHasOrganization) View.GONE else View.VISIBLE
        organizationParent?.visibility = if (isHasOrganization) View.VISIBLE else View.GONE
        meName?.text = UserInfoBean.getDoctorName()
        GlideImageLoader.displayImage(context, UserInfoBean.getUserInfo()?.doctorInfo?.avatarImageUrl
                ?: R.drawable.doctor_default_me, meHeadIv, R.drawable.doctor_default_me)
    }

    /**
     * Loads the groups shown as to-do tabs.
     */
    private fun loadMyDo() {
        MeApiHolder.api().getWorkstationInfo().compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<List<MyDo>>(this, false) {
                    bindMyDo(it)
                })
    }

    /**
     * An empty list hides both to-do containers; the grid's top padding then switches to dp_19
     * instead of dp_5.
     */
    private fun bindMyDo(list: List<MyDo>) {
        val show = list.isNotEmpty()
        myInfo?.visibility = if (show) View.VISIBLE else View.GONE
        myInfoParent?.visibility = if (show) View.VISIBLE else View.GONE
        // Padding uses dp_19 when there are no tabs or the user is main_admin, otherwise dp_5, and
        // falls back to 30 px when context is null.
        workStationFunction?.run {
            setPadding(paddingLeft,
                    context?.resources?.getDimensionPixelSize(R.dimen.dp_19
                            .takeIf { (!show || (isAdmin and 2 != 0)) } ?: R.dimen.dp_5) ?: 30,
                    paddingRight, paddingBottom)
        }
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        // Each group supplies one tab title and one page fragment, in list order.
        list.forEach {
            titleList.add(it.title!!)
            fragmentList.add(MyDoFragment.newInstance(it.dataList!!))
        }
        // Pages are hosted with childFragmentManager, so they belong to this fragment.
        myDoViewPager?.adapter = TabPagerAdapter(childFragmentManager, fragmentList, titleList)
        // Clearing first keeps one listener per reload instead of adding another each refresh.
        myDoViewPager?.clearOnPageChangeListeners()
        myDoViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Saves the chosen tab index and logs a click event for the first three tabs only.
            override fun onPageSelected(order: Int) {
                currentPage = order
                when (order) {
                    0 -> SaveLogUtil.saveLog(buriedClassName, "ACTION_CLICK", "", "0501014#0501014004#0#0")
                    1 -> SaveLogUtil.saveLog(buriedClassName, "ACTION_CLICK", "", "0501014#0501014005#0#0")
                    2 -> SaveLogUtil.saveLog(buriedClassName, "ACTION_CLICK", "", "0501014#0501014006#0#0")
                }
            }
        })
        // Keeps the remembered tab valid: previous tab 2 with only two tabs now resets to 0.
        if (currentPage >= fragmentList.size) {
            currentPage = 0
        }

        // The tab strip binds to the pager first, then selects and highlights the remembered tab.
        tabLayout?.setViewPager(myDoViewPager)
        tabLayout?.setSelectTextsize(context?.resources?.getDimension(R.dimen.sp_17) ?: 34f)
        tabLayout?.setCurrentTab(currentPage)
        tabLayout?.onPageSelected(currentPage)
        tabLayout?.notifyDataSetChanged()
    }

    /**
     * Index of the last selected to-do tab, reused when the pages are rebuilt.
     */
    private var currentPage: Int = 0

    /**
     * Loads the resident functions section.
     */
    private fun loadResidentInfo() {
        MeApiHolder.api().getWorkstationPatient().compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<MoreAllBean>(this, false) {
                    bindResident(it)
                })
    }

    /**
     * Sets the section title and refills the resident grid in place.
     */
    private fun bindResident(bean: MoreAllBean) {
        residentsDesc?.text = bean.floorName
        residentList.clear()
        bean.iconList?.run {
            this.apply { residentList.addAll(this) }
        }
        residentAdapter.notifyDataSetChanged()
        residentAdapter.setOnItemClickListener { _, _, position ->
            moduleClick?.onClick(requireContext(), residentList[position])
        }
    }

    private fun loadToolsInfo() {
        MeApiHolder.api().getWorkstationTool().compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<MoreAllBean>(this, false) {
                    bindTools(it)
                })
    }

    /**
     * Same flow as bindResident for the tools section.
     */
    private fun bindTools(bean: MoreAllBean) {
        toolsDesc?.text = bean.floorName
        toolsList.clear()
        bean.iconList?.run {
            this.apply { toolsList.addAll(this) }
        }
        toolsAdapter.notifyDataSetChanged()
        toolsAdapter.setOnItemClickListener { _, _, position ->
            moduleClick?.onClick(requireContext(), toolsList[position])
        }
    }

    /**
     * First binding uses the stored bitmask, which matches the layout onCreateView chose.
     */
    override fun initData() {
        bindViews(isAdmin)
    }

    /**
     * Builds the parent layout, inflates the admin or standard content from the stored bit 2, and
     * creates the one MsgLayout that later layout swaps move around.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // rootView is assigned here so bindViews can look up views in it.
        rootView = inflater.inflate(R.layout.fragment_workstation_parent, container, false)
        rootView?.run {
            rootView?.findViewById<NestedScrollView>(R.id.workStationParent)?.run {
                // Stored role bits decide the layout before any network refresh; refreshData
                // corrects it later if the roles changed.
                val v = if (isAdmin and 2 != 0) {
                    inflater.inflate(R.layout.fragment_workstation_admin, container, false)
                } else {
                    inflater.inflate(R.layout.fragment_workstation, container, false)
                }
                // MsgLayout is created once per view creation, and refreshData moves this same
                // instance between layouts.
                msgLayout = MsgLayout(mContext)
                if (isAdmin and 2 != 0) {
                    v.findViewById<LinearLayout>(R.id.workstationAdmin)?.addView(msgLayout)
                } else {
                    v.findViewById<LinearLayout>(R.id.workstationUser)?.addView(msgLayout)
                }
                // Content is added into the NestedScrollView found in the parent layout.
                this.addView(v)
            }
        }
        return rootView
    }

    /**
     * Returns 0; the view is built in onCreateView above.
     */
    override fun getLayoutId(): Int = 0

    override fun needRefreshMode(): Boolean = true

    /**
     * Detaches MsgLayout from this fragment when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        msgLayout?.detachFragment()
    }

    /**
     * Bus handlers from here on re-sync the screen; this one runs a full refreshData.
     */
    @Subscribe
    fun onEventMainThread(event: ContactEvent) {
        LogUtils.d(TAG,"工作站消息GetUserInfoSuccessEvent")
        refreshData()
    }

    /**
     * Showing the fragment again reloads the sections and the message area.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
            loadMsgData()
        }
    }

    /**
     * Every resume refreshes the sections; the message area is reloaded only while the fragment is
     * visible.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
        if (isVisible) {
            loadMsgData()
        }
    }

    /**
     * Smooth scroll starts the animation, and scrollTo then sets position 0 at once.
     */
    fun scrollToTop() {
        workStationParent?.setSmoothScrollingEnabled(true)
        workStationParent?.smoothScrollTo(0, 0)
        workStationParent?.scrollTo(0, 0)

    }

    @Subscribe
    fun onEventMainThread(event: WebCacheCleaner) {
        LogUtils.d(TAG,"工作站消息ILoginSuccessEvent")
        refreshData()
    }

    /**
     * Clears message tags and reloads the message area without refreshing the sections.
     */
    @Subscribe
    fun onEventMainThread(event: UserEvent) {
        LogUtils.d(TAG,"工作站消息IMLoginSuccessEvent")
        msgLayout?.clearTags()
        loadMsgData()
    }

    @Subscribe
    fun onEventMainThread(event: LogoutEvent) {
        LogUtils.d(TAG,"工作站消息LoginOutEvent")
        refreshData()
    }

    /**
     * Refreshes the sections and also rebuilds the message area from cleared tags.
     */
    @Subscribe
    fun onEventMainThread(event: StringHolder) {
        LogUtils.d(TAG,"工作站消息LoginOtherDeviceEvent")
        refreshData()
        msgLayout?.clearTags()
        loadMsgData()
    }

    /**
     * The resident tag is enabled when isEnabled is false, the inverse of the event value.
     */
    @Subscribe
    fun onEventMainThread(refreshMyMessageEvent: BooleanHolder) {
        LogUtils.d(TAG,"工作站消息refreshMyMessageEvent" + refreshMyMessageEvent.isEnabled)
        msgLayout?.setResidentTagEnabled(!refreshMyMessageEvent.isEnabled)
    }

    /**
     * Enables the diagnosis tag when there are patients, then recounts chat unread for the badge.
     */
    @Subscribe
    fun onEventMainThread(diagnosisMsgEvent: RecentPatientsEvent) {

        msgLayout?.setDiagnosisTagEnabled(diagnosisMsgEvent.patients.isNullOrEmpty().not())
        // unReadCount is reset before summing, so each event replaces the earlier total: sessions
        // with 3 and 4 unread give 7.
        val sessionList = diagnosisMsgEvent.unreadPatients
        if (sessionList.isNotEmpty()) {
            showWorkMsgView(sessionList)
            unReadCount = 0
            //获取当前单聊的未读消息总数
            sessionList.forEach { item ->
                unReadCount += item.unReadCount
            }
        } else {
            // With no unread sessions the message preview is hidden and the chat share of the
            // badge drops to 0.
            view!!.findViewById<WorkMessageView>(R.id.work_msg_view).visibility = View.GONE
            unReadCount = 0
        }
        updateMessageCount()
        LogUtils.d(TAG, "消息数目unReadTotalCount" + unReadCount)
    }

    /**
     * The preview is hidden when checkDoctorService returns true, and filled with the patients
     * when it returns false.
     */
    private fun showWorkMsgView(patients: ArrayList<RecentPatientBean>) {
        MeApiHolder.api().checkDoctorService().compose(RxUtils.rxSchedulerAndResult()).subscribe(BaseObserver<Boolean>(this, false) {
            if (it) {
                view!!.findViewById<WorkMessageView>(R.id.work_msg_view).visibility = View.GONE
            } else {
                view!!.findViewById<WorkMessageView>(R.id.work_msg_view).visibility = View.VISIBLE
                view!!.findViewById<WorkMessageView>(R.id.work_msg_view).setData(patients)
            }
        })

    }

    /**
     * A logged-in user without an IM account id gets a NetworkEvent posted and both message views
     * hidden; with an id, MsgLayout is shown and its tags reset.
     */
    private fun loadMsgData() {
        if (UserInfoBean.isLogin()) {
            LogUtils.i(TAG, "loadData: ${imKit?.accid}")
            if (TextUtils.isEmpty(imKit?.accid)) {
                EventBus.getDefault().post(NetworkEvent())
                msgLayout?.visibility = View.GONE
                view!!.findViewById<WorkMessageView>(R.id.work_msg_view).visibility = View.GONE
            } else {
                msgLayout?.visibility = View.VISIBLE
                msgLayout?.resetTags()
            }
        } else {
            msgLayout?.visibility = View.GONE
            view!!.findViewById<WorkMessageView>(R.id.work_msg_view).visibility = View.GONE
        }
    }

    /**
     * Switches header and grid spacing between the logged-out and logged-in forms; messageCount,
     * myInfo and organizationParent are revealed elsewhere, by the badge and bind methods.
     */
    private fun updateLoginState(notLogin: Boolean) {
        if (notLogin) {
            unLogin?.visibility = View.VISIBLE
            meHeadIv?.setImageResource(R.drawable.doctor_default_me)
            meName?.visibility = View.GONE
            myHomeH5?.visibility = View.GONE
            myInfo?.visibility = View.GONE
            myInfoParent?.visibility = View.GONE
            organizationParent?.visibility = View.GONE
            adminFlag?.visibility = View.GONE
            inviteUser?.visibility = View.GONE
            messageCenter?.visibility = View.GONE
            messageCount?.visibility = View.GONE
            toJoinOrganization?.visibility = View.GONE
            topBg?.visibility = View.GONE
            (workStationFunction?.layoutParams as? LinearLayout.LayoutParams)?.run {
                // Logged out, the function grid gets a dp_20 top margin (40 px without context)
                // and dp_19 top padding.
                val m = context?.resources?.getDimensionPixelSize(R.dimen.dp_20) ?: 40
                topMargin = m
                workStationFunction?.layoutParams = this
            }
            workStationFunction?.run {
                setPadding(paddingLeft, context?.resources?.getDimensionPixelSize(R.dimen.dp_19) ?: 30,
                        paddingRight, paddingBottom)
            }
        } else {
            unLogin?.visibility = View.GONE
            meName?.visibility = View.VISIBLE
            myHomeH5?.visibility = View.VISIBLE

            inviteUser?.visibility = View.VISIBLE
            topBg?.visibility = View.VISIBLE
            messageCenter?.visibility = View.VISIBLE
            (workStationFunction?.layoutParams as? LinearLayout.LayoutParams)?.run {
                // Logged in, the margin is reset to 0, and bindMyDo sets the grid's top padding.
                topMargin = 0
                workStationFunction?.layoutParams = this
            }
        }
    }
}
