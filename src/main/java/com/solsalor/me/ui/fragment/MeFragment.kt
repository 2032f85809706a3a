/*
 * Shows the signed-in user's personal page: profile and certification banner, a points/goods area,
 * coupon counters, order and extra function grids, study stats, an ad banner and unread-message
 * badges. Every entry point that needs fresh data (onResume, becoming visible, and two event-bus
 * events) goes through refreshIfLoggedIn. That method fires seven independent requests, and each
 * request's observer passes its result to a matching bind method that fills one section. The view
 * getters look views up in rootView on demand, so they only work after the layout is inflated. The
 * two grids are backed by fragment-owned lists that are cleared and refilled in place.
 */
package com.solsalor.me.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.arouterInterface.ICheckAuth
import com.solsalor.arouterInterface.IModuleClick
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.bean.UserInfoBean
import com.solsalor.bean.module.AdListBean
import com.solsalor.bean.module.FunctionBean
import com.solsalor.bean.module.ImageAppModule
import com.solsalor.bean.userinfo.DoctorInfoBody
import com.solsalor.bean.userinfo.HospitalInfoBean
import com.solsalor.bean.userinfo.UserInfoBody
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.common.widget.RoundImageView
import com.solsalor.constants.Contant
import com.solsalor.eventbus.CallStateEvent
import com.solsalor.eventbus.GroupEvent
import com.solsalor.eventbus.WebCacheCleaner
import com.solsalor.log.RouteNavigator
import com.solsalor.me.MeApiHolder
import com.solsalor.me.R
import com.solsalor.me.repo.data.DuibaBean
import com.solsalor.me.repo.data.FunctionContainerBean
import com.solsalor.me.repo.data.MoreAllBean
import com.solsalor.me.repo.data.OrderAllBean
import com.solsalor.me.repo.data.StudyBean
import com.solsalor.me.ui.adapter.FunctionAdapter
import com.solsalor.me.ui.adapter.GridSpacingItemDecoration
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import org.greenrobot.eventbus.Subscribe

class MeFragment : BaseFragment() {
    // Views of fragment_me, looked up in the inflated root (formerly kotlinx.android.synthetic).
    private val beansCount get() = rootView!!.findViewById<TextView>(R.id.beansCount)!!
    private val beansDesc get() = rootView!!.findViewById<TextView>(R.id.beansDesc)!!
    private val cardCount get() = rootView!!.findViewById<TextView>(R.id.cardCount)!!
    private val cardDesc get() = rootView!!.findViewById<TextView>(R.id.cardDesc)!!
    private val card_count get() = rootView!!.findViewById<TextView>(R.id.card_count)!!
    private val card_desc get() = rootView!!.findViewById<TextView>(R.id.card_desc)!!
    private val collectCourseCount get() = rootView!!.findViewById<TextView>(R.id.collectCourseCount)!!
    private val couponCount get() = rootView!!.findViewById<TextView>(R.id.couponCount)!!
    private val couponDesc get() = rootView!!.findViewById<TextView>(R.id.couponDesc)!!
    private val downloadCourseCount get() = rootView!!.findViewById<TextView>(R.id.downloadCourseCount)!!
    private val goodsOther get() = rootView!!.findViewById<TextView>(R.id.goodsOther)!!
    private val goodsOtherDesc get() = rootView!!.findViewById<TextView>(R.id.goodsOtherDesc)!!
    private val goodsReal get() = rootView!!.findViewById<TextView>(R.id.goodsReal)!!
    private val goodsRealDesc get() = rootView!!.findViewById<TextView>(R.id.goodsRealDesc)!!
    private val meHospital get() = rootView!!.findViewById<TextView>(R.id.meHospital)!!
    private val meName get() = rootView!!.findViewById<TextView>(R.id.meName)!!
    private val meVersionTv get() = rootView!!.findViewById<TextView>(R.id.meVersionTv)!!
    /**
     * This is the only lookup that returns null instead of throwing, so updateMessageCount can run
     * safely when no root view exists.
     */
    private val messageCount get() = rootView?.findViewById<TextView>(R.id.messageCount)
    private val moneyCount get() = rootView!!.findViewById<TextView>(R.id.moneyCount)!!
    private val moneyDesc get() = rootView!!.findViewById<TextView>(R.id.moneyDesc)!!
    private val moreDesc get() = rootView!!.findViewById<TextView>(R.id.moreDesc)!!
    private val orderDesc get() = rootView!!.findViewById<TextView>(R.id.orderDesc)!!
    private val sign get() = rootView!!.findViewById<TextView>(R.id.sign)!!
    private val studyCount get() = rootView!!.findViewById<TextView>(R.id.studyCount)!!
    private val studyDesc get() = rootView!!.findViewById<TextView>(R.id.studyDesc)!!
    private val studyRecord get() = rootView!!.findViewById<TextView>(R.id.studyRecord)!!
    private val studyTitle get() = rootView!!.findViewById<TextView>(R.id.studyTitle)!!
    private val toCertDescLeft get() = rootView!!.findViewById<TextView>(R.id.toCertDescLeft)!!
    private val toCertDescRight get() = rootView!!.findViewById<TextView>(R.id.toCertDescRight)!!
    private val topMessageCount get() = rootView!!.findViewById<TextView>(R.id.topMessageCount)!!
    private val topName get() = rootView!!.findViewById<TextView>(R.id.topName)!!
    private val topTitle get() = rootView!!.findViewById<TextView>(R.id.topTitle)!!
    private val beansParent get() = rootView!!.findViewById<View>(R.id.beansParent)!!
    private val certStatus get() = rootView!!.findViewById<View>(R.id.certStatus)!!
    private val certificateParent get() = rootView!!.findViewById<View>(R.id.certificateParent)!!
    private val collectParent get() = rootView!!.findViewById<View>(R.id.collectParent)!!
    private val downloadParent get() = rootView!!.findViewById<View>(R.id.downloadParent)!!
    private val joinOrginiztion get() = rootView!!.findViewById<View>(R.id.joinOrginiztion)!!
    private val meTaskLayout get() = rootView!!.findViewById<View>(R.id.meTaskLayout)!!
    private val messageCenter get() = rootView!!.findViewById<View>(R.id.messageCenter)!!
    private val point get() = rootView!!.findViewById<View>(R.id.point)!!
    private val setting get() = rootView!!.findViewById<View>(R.id.setting)!!
    private val statusBar get() = rootView!!.findViewById<View>(R.id.statusBar)!!
    private val studyRecordParent get() = rootView!!.findViewById<View>(R.id.studyRecordParent)!!
    private val toCert get() = rootView!!.findViewById<View>(R.id.toCert)!!
    private val topClick get() = rootView!!.findViewById<View>(R.id.topClick)!!
    private val topMessageCenter get() = rootView!!.findViewById<View>(R.id.topMessageCenter)!!
    private val topParent get() = rootView!!.findViewById<View>(R.id.topParent)!!
    private val topSetting get() = rootView!!.findViewById<View>(R.id.topSetting)!!
    private val certIcon get() = rootView!!.findViewById<ImageView>(R.id.certIcon)!!
    private val studyIcon get() = rootView!!.findViewById<ImageView>(R.id.studyIcon)!!
    private val meHeadIv get() = rootView!!.findViewById<ImageView>(R.id.meHeadIv)!!
    private val topMeHeadIv get() = rootView!!.findViewById<ImageView>(R.id.topMeHeadIv)!!
    private val goodsFlipper get() = rootView!!.findViewById<ViewFlipper>(R.id.goodsFlipper)!!
    private val orderFlipper get() = rootView!!.findViewById<ViewFlipper>(R.id.orderFlipper)!!
    private val moreFunction get() = rootView!!.findViewById<RecyclerView>(R.id.moreFunction)!!
    private val orderFunction get() = rootView!!.findViewById<RecyclerView>(R.id.orderFunction)!!
    private val scrollParent get() = rootView!!.findViewById<NestedScrollView>(R.id.scrollParent)!!
    private val adImage get() = rootView!!.findViewById<Banner>(R.id.adImage)!!

    /**
     * Last known unread count, starting at 0. updateMessageCount(-1) redraws the badges from this
     * value without changing it.
     */
    private var unreadMessageCount: Int = 0

    /**
     * The adapter holds this exact list instance, so bindOrderInfo refills it in place and only
     * needs to notify, not swap adapters.
     */
    private val orderItems = mutableListOf<FunctionBean>()
    private val orderAdapter by lazy {
        FunctionAdapter(orderItems, R.layout.item_me_function)
    }


    /**
     * The same in-place ownership applies here: bindMoreInfo clears and refills this list, and it
     * is the list the more-grid adapter displays.
     */
    private val moreItems = mutableListOf<FunctionBean>()
    private val moreAdapter by lazy {
        FunctionAdapter(moreItems, R.layout.item_me_function, R.dimen.dp_30)
    }

    /**
     * Resolved once when the fragment is constructed. If navigation yields null, every
     * moduleClick?.onClick and getDownloadCount call below quietly does nothing.
     */
    private val moduleClick = ARouter.getInstance().build("/lib_common/base/module_click").navigation() as IModuleClick?

    private val itemDecoration by lazy {
        // Lazy so that `context` is read in initData after attachment; building it in the
        // constructor would see a null context. One instance is added to both grids.
        GridSpacingItemDecoration(context, R.dimen.dp_9, R.dimen.dp_9)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * Returning true opts this fragment into the base class's refresh behaviour.
     */
    override fun needRefreshMode() = true

    override fun initData() {
        super.initData()
        // The version label is the fixed prefix followed by PhoneUtil's version name.
        meVersionTv.text = "晨光 V" + PhoneUtil.getVersionName()
        // Both grids sit inside scrollParent, so their own nested scrolling is turned off and the
        // outer NestedScrollView handles all scrolling.
        orderFunction.isNestedScrollingEnabled = false
        orderFunction.layoutManager = GridLayoutManager(mContext,4)
        orderFunction.adapter = orderAdapter
        moreFunction.layoutManager = GridLayoutManager(mContext,4)
        moreFunction.adapter = moreAdapter
        moreFunction.isNestedScrollingEnabled = false
        orderFunction.addItemDecoration(itemDecoration)
        moreFunction.addItemDecoration(itemDecoration)
        // Passing -1 only re-renders from the stored count. At startup that count is 0, so both
        // badges start hidden.
        updateMessageCount(-1)
    }


    override fun initListener() {
        super.initListener()
        var statusBarHeight = 0
        // This looks up the platform's status-bar height by resource name. If it is not found,
        // resourceId is 0 and neither the top bar nor the statusBar spacer is adjusted.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
            (topParent as ViewGroup).setPadding(0, statusBarHeight, 0, topParent.paddingBottom)
            val lp = statusBar.layoutParams
            if (lp != null) {
                lp.height = resources.getDimensionPixelSize(resourceId)
                // Layout params must be reassigned for the new height to trigger a relayout. If
                // the spacer has no params yet, it is skipped.
                statusBar.layoutParams = lp
            }
        }

        setting.setOnClickListener {
            ARouter.getInstance().build("/module_app/activity/setting").navigation()
        }
        topSetting.setOnClickListener {
            ARouter.getInstance().build("/module_app/activity/setting").navigation()
        }

        messageCenter.setOnClickListener {
            ARouter.getInstance().build("/message/my_message").navigation()
        }

        topMessageCenter.setOnClickListener {
            ARouter.getInstance().build("/message/my_message").navigation()
        }
        scrollParent.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            val rate = v.scrollY / 100f
            // The title is fully shown or hidden, never faded partway. For example, scrollY 201
            // gives rate 2.01 and alpha 1, while scrollY 200 gives rate 2.0 and alpha 0.
            val alphaRate = if (rate > 2) 1f else 0f
            // The alpha change is applied only on API 23 and above. On older versions the title
            // keeps whatever alpha the layout gives it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                topTitle.alpha = alphaRate
            }
        }

    }

    /**
     * unread of -1 means "redraw only". Any other value, including 0 or other negatives, replaces
     * the stored count before the badges are redrawn.
     */
    fun updateMessageCount(unread: Int) {
        if (unread != -1) {
            unreadMessageCount = unread
        }
        messageCount?.let {
            // Both the in-page badge and the top-bar badge are updated together. The whole update
            // is skipped when messageCount cannot be found.
            if (unreadMessageCount in 1..99) {
                it.text = "" + unreadMessageCount
                it.visibility = View.VISIBLE
                topMessageCount?.text = "" + unreadMessageCount
                topMessageCount?.visibility = View.VISIBLE
            } else if(unreadMessageCount > 99) {
                it.text = "99"
                it.visibility = View.VISIBLE
                topMessageCount?.text = "99"
                topMessageCount?.visibility = View.VISIBLE

            } else {
                it.visibility = View.GONE
                topMessageCount?.visibility = View.GONE
            }
        }
    }


    /**
     * 接口返回错误
     *
     * @param code    错误码
     * @param message 错误消息
     */
    override fun loadDataError(code: String?, message: String?) {
        super.loadDataError(code, message)
        // Only this one error code triggers extra handling, which opens the hospital/auth dialog
        // through the check_auth provider. All other codes get only the base class handling.
        when (code) {
            "210125" -> (ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?)
                    ?.showHospitalAndAuthDialog(requireContext())

        }
    }

    /**
     * Receiving this event reloads every section, the same as a resume.
     */
    @Subscribe
    fun onEventMainThread(cleaner: WebCacheCleaner) {
        refreshIfLoggedIn()
    }


    /**
     * fragment隐藏状态改变回调
     *
     * @param hidden true:隐藏 false:显示
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refreshes only when the fragment becomes visible again. Hiding it does not trigger
            // any request.
            refreshIfLoggedIn()
        }
    }


    override fun onResume() {
        super.onResume()
        refreshIfLoggedIn()
    }


    @Subscribe
    fun onEventMainThread(event: CallStateEvent) {
        refreshIfLoggedIn()
    }

    @Subscribe
    fun onEventMainThread(event: GroupEvent) {
        // This rebinds the hospital line from the cached UserInfoBean only, with no network
        // request. It relies on bindUserInfo having stored the latest body.
        bindHospital(UserInfoBean.getUserInfo()?.doctorHospital)
    }


    private fun refreshIfLoggedIn() {
        // When logged out, nothing is requested and the sections keep what they last showed.
        if (!UserInfoBean.isLogin()) return

        // The seven requests run independently with no ordering between them. Each bind method
        // touches only its own views, so whichever response arrives first is drawn first.
        loadUserInfo()
        loadCouponInfo()
        loadMemberShipInfo()
        loadOrderInfo()
        loadMoreInfo()
        loadStudyInfo()
        loadAdList()
    }


    private fun gotoDuiba() {
        // A fresh auto-login URL is requested on every click and opened in the web view only after
        // it arrives.
        MeApiHolder.api().getDuibaAutoLogin()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, true) {
                RouteNavigator.openWebView(it.jumpUrl)
            })
    }


    private fun loadMemberShipInfo() {
        MeApiHolder.api().getPersonalMembership()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) { data ->
                bindTaskBeans(data)
            })
    }

    /**
     * Entries are matched by list position: 0 fills the beans block, goods flipper and sign
     * button; 1 fills goodsReal; 2 fills goodsOther. Any further entries are ignored.
     */
    private fun bindTaskBeans(beans: List<DuibaBean>) {
        // An empty list hides both task areas and returns early, so no listeners or flipper
        // content are set up.
        if (beans.isEmpty()) {
            meTaskLayout.visibility = View.GONE
            beansParent.visibility = View.GONE
            return
        }
        meTaskLayout.visibility = View.VISIBLE
        beansParent.visibility = View.VISIBLE
        // This listener is shared by the fallback image and goodsRealDesc. Both take the gotoDuiba
        // path.
        val onClickListener = View.OnClickListener {
            gotoDuiba()
        }
        beans.forEachIndexed { index, it ->
            when (index) {
                0 -> {

                    beansCount.text = it.balance
                    beansDesc.text = it.operationMsg
                    beansCount.setOnClickListener { _ ->
                        RouteNavigator.openWebView(it.jumpUrl)
                    }
                    beansDesc.setOnClickListener { _ ->
                        RouteNavigator.openWebView(it.jumpUrl)
                    }

                    // The flipper is cleared first so that repeated refreshes do not stack images.
                    goodsFlipper.removeAllViews()
                    // With no commodities, a single image from the entry's own imageUrl is shown,
                    // and clicking it goes to gotoDuiba.
                    if (it.commodityDtos.isNullOrEmpty()) {
                        val view = View.inflate(context, R.layout.item_me_image, null) as ImageView
                        GlideImageLoader.displayImage(context, it.imageUrl, view)
                        view.setOnClickListener(onClickListener)
                        goodsFlipper.addView(view)
                    } else {
                        it.commodityDtos.forEach { data ->
                            val view = View.inflate(context, R.layout.item_me_image, null) as ImageView
                            goodsFlipper.addView(view)
                            view.setOnClickListener {
                                // A commodity with type 1 opens its own jumpUrl. Every other type
                                // goes through gotoDuiba.
                                if (data.type == 1) {
                                    RouteNavigator.openWebView(data.jumpUrl)

                                } else {
                                    gotoDuiba()
                                }
                            }
                            GlideImageLoader.displayImage(context, data.detailImageUrl, view)
                        }

                    }

                    // Flipping runs only when there is more than one image. A single image stays
                    // still.
                    if (goodsFlipper.childCount > 1) {
                        goodsFlipper.startFlipping()
                    } else {
                        goodsFlipper.stopFlipping()
                    }
                    // The sign button's label depends on whether `signed` is 0. In both cases the
                    // button opens the entry's jumpUrl.
                    if (it.signed == 0) {
                        sign.text = "签到领奖"
                    } else {
                        sign.text = "赚晨光豆"
                    }
                    sign.setOnClickListener { _ ->
                        RouteNavigator.openWebView(it.jumpUrl)
                    }
                }
                1 -> {
                    goodsReal.text = it.balance
                    goodsRealDesc.text = it.operationMsg
                    goodsReal.setOnClickListener {
                        gotoDuiba()
                    }
                    goodsRealDesc.setOnClickListener(onClickListener)

                }
                2 -> {
                    goodsOther.text = it.balance
                    goodsOtherDesc.text = it.operationMsg
                    goodsOther.setOnClickListener { _ ->
                        RouteNavigator.openWebView(it.jumpUrl)
                    }
                    goodsOtherDesc.setOnClickListener { _ ->
                        RouteNavigator.openWebView(it.jumpUrl)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun loadMoreInfo() {
        MeApiHolder.api().getPersonalOther()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                bindMoreInfo(it)
            })
    }

    private fun bindMoreInfo(bean: MoreAllBean) {
        moreDesc.text = bean.floorName
        moreItems.clear()
        moreItems.addAll(bean.iconList)
        moreAdapter.notifyDataSetChanged()

        // The item-click listener is replaced on every bind. It reads moreItems at click time, so
        // the position always refers to the current contents.
        moreAdapter.setOnItemClickListener { _, _, position ->
            this.moduleClick?.onClick(requireContext(), moreItems[position])
        }

    }


    private fun loadOrderInfo() {
        MeApiHolder.api().getPersonalOrder()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                bindOrderInfo(it)
            })
    }

    private fun bindOrderInfo(bean: OrderAllBean) {

        orderDesc.text = bean.floorName

        orderItems.clear()
        orderItems.addAll(bean.iconList)
        orderAdapter.notifyDataSetChanged()

        // Like the more grid, this listener indexes the live orderItems list when a click happens.
        orderAdapter.setOnItemClickListener { _, _, position ->
            this.moduleClick?.onClick(requireContext(), orderItems[position])
        }


        // Order cards are rebuilt from scratch, one inflated item_me_order view per orderDTOList
        // entry.
        orderFlipper.removeAllViews()
        bean.orderDTOList.forEach {
            val view = View.inflate(context, R.layout.item_me_order, null)
            GlideImageLoader.displayImage(context, it.imgUrl, view.findViewById<ImageView>(R.id.icon))
            view.findViewById<TextView>(R.id.status).text = it.title
            view.findViewById<TextView>(R.id.desc).text = it.showMsg
            view.findViewById<TextView>(R.id.button).text = it.button

            view.setOnClickListener { _ ->
                SaveLogUtil.saveLog(buriedClassName, "ACTION_CLICK", "", "$menuCode#0501015012#0#0")
                // applatFlag 1 launches a WeChat mini program through the application's wxApi. If
                // no wxApi is available, nothing opens. Any other value goes to moduleClick with
                // appModuleDto.
                if (it.applatFlag == 1) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = it.appletDto?.param?.userName
                    req.path = it.appletDto?.param?.path
                    // The mini program type falls back to 0 when appletDto, its param, or the type
                    // is absent.
                    req.miniprogramType = it.appletDto?.param?.miniprogramType?:0
                    val wxApi = BaseApplication.getInstance().wxApi
                    wxApi?.sendReq(req)
                } else {
                    this.moduleClick?.onClick(requireContext(), it.appModuleDto)
                }
            }
            orderFlipper.addView(view)
            // Flipping is checked again after each card is added, so the final state depends on
            // the total count. One card stays still; two or more flip.
            if (orderFlipper.childCount > 1) {
                orderFlipper.startFlipping()
            } else {
                orderFlipper.stopFlipping()
            }
        }
    }

    private fun loadUserInfo() {
        MeApiHolder.api().getUserInfo()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                bindUserInfo(it)
            })
    }

    private fun bindUserInfo(bean: UserInfoBody) {
        // The full body is cached first so that later reads (GroupEvent, the study-record click)
        // see this response.
        UserInfoBean.setUserInfoAll(bean)
        bindHospital(bean.doctorHospital)

        // Name, avatars and certification banner are updated only when doctorInfo is present.
        // Otherwise they keep their previous values.
        bean.doctorInfo?.run {
            meName.text = this.name
            topName.text = this.name
            GlideImageLoader.displayImage(mContext, this.avatarImageUrl, meHeadIv, R.drawable.doctor_default_me)
            GlideImageLoader.displayImage(mContext, this.avatarImageUrl, topMeHeadIv, R.drawable.doctor_default_me)
            bindCertStatus(this)
        }

        // Tapping the top area always opens the auth screen with true. The certification banner
        // uses false for the same call.
        topClick.setOnClickListener {
            (ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?)
                    ?.toAuthActivity(requireContext(), true)
        }
    }


    private fun loadStudyInfo() {
        MeApiHolder.api().getPersonalStudy()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                bindStudyInfo(it)
            })
    }

    private fun bindStudyInfo(bean: StudyBean) {
        studyTitle.text = bean.floorName
        // The record link shows workPlatformVo's name and is hidden entirely when workPlatformVo
        // is null.
        studyRecord.text = bean.workPlatformVo?.name ?: ""

        studyRecord.visibility = if (bean.workPlatformVo == null) View.GONE else View.VISIBLE

        studyRecord.setOnClickListener {
            ARouter.getInstance().build("/me/my_course").navigation()
        }

        // Only the first two study entries are used: index 0 feeds the certificate block and index
        // 1 the study block. Later entries are ignored.
        bean.studyList.forEachIndexed { index, it ->
            when (index) {
                0 -> {

                    val url = it?.workPlatform?.data?.iconUrl
                    GlideImageLoader.displayImage(context, url, certIcon)
                    card_desc.text = it.workPlatform?.name
                    card_count.text = it.showMsg
                }
                1 -> {
                    val url = it?.workPlatform?.data?.iconUrl
                    GlideImageLoader.displayImage(context, url, studyIcon)
                    studyDesc.text = it.workPlatform?.name
                    studyCount.text = it.showMsg
                }
            }
        }

        // Only the first course entry is shown, as the collected-course count.
        bean.courseList.forEachIndexed { index, it ->
            when (index) {
                0 -> {
                    collectCourseCount.text = it.showMsg
                }
            }
        }
        // The download count comes from the module-click provider, not from this response, with a
        // fixed suffix added.
        downloadCourseCount.text = moduleClick?.getDownloadCount().toString() + "节课程"




        certificateParent.setOnClickListener {
            ARouter.getInstance().build("/module_app/activity/my_honor").navigation()
        }

        studyRecordParent.setOnClickListener {
            // Opens the cached user's personRate URL when it is non-empty. Otherwise it falls back
            // to Contant.gprHomeUrl.
            RouteNavigator.openWebView(UserInfoBean.getUserInfo()?.personRate?.takeIf {
                !it.isNullOrEmpty()
            }?:Contant.gprHomeUrl)
        }

        collectParent.setOnClickListener {
            ARouter.getInstance().build("/module_app/activity/my_collect").navigation()
        }

        downloadParent.setOnClickListener {
            ARouter.getInstance().build("/module_app/activity/my_download").navigation()
        }

    }

    private fun bindHospital(it: HospitalInfoBean?) {
        // With a hospital, its name is shown and the join prompt is hidden. Without one, the
        // prompt is shown and wired to the hospital/auth dialog.
        it?.run {
            if (this.hasHospital()) {
                meHospital.text = this.hospital
                joinOrginiztion?.visibility = View.GONE
            } else {
                joinOrginiztion?.setOnClickListener {
                    (ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?)
                            ?.showHospitalAndAuthDialog(requireContext(), false)
                }
                joinOrginiztion?.visibility = View.VISIBLE
                meHospital.text = "未加入机构"
            }
        }

        // A null bean gets the same "not joined" state as a hospital-less bean. This covers the
        // case where the cached user has no doctorHospital.
        if (it == null) {
            joinOrginiztion?.setOnClickListener {
                (ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?)
                        ?.showHospitalAndAuthDialog(requireContext(), false)
            }
            joinOrginiztion?.visibility = View.VISIBLE
            meHospital.text = "未加入机构"
        }
    }

    private fun bindCertStatus(it: DoctorInfoBody) {
        var leftDrawabel = 0
        var rightDrawable = 0
        var leftText: String = ""
        var rightText: String = ""
        var textColor: Int = 0
        var bgId = 0
        // Branches are checked in order, so a doctor flagged both valid and under review counts as
        // valid. Only the three non-valid states get banner text and styling.
        when {
            it.isCertifyValid -> {
                toCert.visibility = View.GONE
                point.visibility = View.GONE
                certStatus.visibility = View.VISIBLE
            }
            it.isReview -> {
                toCert.visibility = View.VISIBLE
                point.visibility = View.VISIBLE
                certStatus.visibility = View.GONE

                leftDrawabel = R.drawable.ic_icon_cert_review
                rightDrawable = R.drawable.ic_icon_me_right_white
                leftText = "实名认证审核中"
                rightText = "查看进度"
                textColor = Color.parseColor("#fffefe")
                bgId = R.drawable.bg_solid_00bda5_botton_12dp
            }
            it.isReject -> {
                toCert.visibility = View.VISIBLE
                point.visibility = View.VISIBLE
                certStatus.visibility = View.GONE

                leftDrawabel = R.drawable.ic_icon_cert_failed
                rightDrawable = R.drawable.ic_icon_me_right_yellow
                leftText = "实名认证失败"
                rightText = "重新申请"
                textColor = Color.parseColor("#FCAB60")
                bgId = R.drawable.bg_solid_fefaf5_botton_12dp
            }
            else -> {
                toCert.visibility = View.VISIBLE
                point.visibility = View.VISIBLE
                certStatus.visibility = View.GONE

                leftDrawabel = R.drawable.ic_icon_card
                rightDrawable = R.drawable.ic_icon_me_right_white
                leftText = "未实名认证"
                rightText = "去认证"
                textColor = Color.parseColor("#fffefe")
                bgId = R.drawable.bg_solid_00bda5_botton_12dp
            }
        }


        // leftDrawabel stays 0 only in the certified branch. That branch just hides the banner and
        // skips restyling.
        if (leftDrawabel != 0) {
            toCertDescLeft.text = leftText
            toCertDescRight.text = rightText
            toCertDescLeft.setCompoundDrawablesWithIntrinsicBounds(leftDrawabel, 0, 0, 0)
            toCertDescRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0)
            toCertDescLeft.setTextColor(textColor)
            toCertDescRight.setTextColor(textColor)
            toCert.setBackgroundResource(bgId)
        }

        // The click handler is set even when the banner is hidden, so it is ready if a later bind
        // shows it again.
        toCert.setOnClickListener {
            (ARouter.getInstance().build("/lib_common/base/check_auth").navigation() as ICheckAuth?)
                    ?.toAuthActivity(requireContext(), false)
        }
    }


    private fun loadAdList() {
        MeApiHolder.api().getAdList()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                bindAdList(it)
            })
    }

    private fun bindAdList(bean: AdListBean?) {
        // A null response returns early and leaves the banner in its previous state, unlike an
        // empty list, which hides it.
        if (bean == null) return
        if (!bean.adContentRespList.isNullOrEmpty()) {
            adImage.visibility = View.VISIBLE
            // The delay is 3000 ms between slides. Images come from buildAdImageUrls in list
            // order, so a banner index matches the same position in adContentRespList.
            adImage.setBannerStyle(1)
                .setImages(buildAdImageUrls(bean))
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                        // Images are loaded with the application context rather than the banner's
                        // context.
                        GlideImageLoader.displayImage(BaseApplication.getInstance(), path, imageView)
                    }

                    override fun createImageView(context: Context?): ImageView {
                        // Each slide is a RoundImageView. It is passed a 3dp dimension through
                        // invalidate before it is returned.
                        val imageView = RoundImageView(context)
                        imageView.invalidate(resources.getDimension(R.dimen.dp_3))
                        return imageView
                    }
                })
                .setOnBannerListener {
                    // Each entry is cast to ImageAppModule to reach its appModuleModel. An entry
                    // of another type would throw here on click.
                    moduleClick?.onClick(requireContext(), (bean.adContentRespList[it] as ImageAppModule).appModuleModel)
                }
                .start()
        } else {
            // Autoplay is stopped before hiding so the banner does not keep cycling while it is
            // gone.
            adImage.stopAutoPlay()
            adImage.visibility = View.GONE
        }
    }


    private fun loadCouponInfo() {
        MeApiHolder.api().getPersonalCoupons()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) {
                bindCouponInfo(it)
            })
    }


    /**
     * Each recognised workPlatform code fills one of three counter pairs and sets its own bit in
     * maskFlag. Unknown or null codes are skipped.
     */
    private fun bindCouponInfo(beans: List<FunctionContainerBean>) {
        //标记值，用于控制显示
        var maskFlag = 0
        beans.forEach {
            when (it.workPlatform?.code) {
                "AC001" -> {
                    // The card value is replaced with "+" when it is "0", empty or null. The other
                    // two counters show value as given.
                    cardCount.text = if (it.value != "0" && !it.value.isNullOrEmpty()) it.value else "+"
                    cardDesc.text = it.workPlatform.name
                    cardCount.setOnClickListener { _ ->
                        moduleClick?.onClick(requireContext(), it.workPlatform)
                    }
                    cardDesc.setOnClickListener { _ ->
                        moduleClick?.onClick(requireContext(), it.workPlatform)
                    }
                    maskFlag = maskFlag or 0x01
                }
                "AC002" -> {
                    couponCount.text = it.value
                    couponDesc.text = it.workPlatform.name
                    couponCount.setOnClickListener { _ ->
                        moduleClick?.onClick(requireContext(), it.workPlatform)
                    }
                    couponDesc.setOnClickListener { _ ->
                        moduleClick?.onClick(requireContext(), it.workPlatform)
                    }
                    maskFlag = maskFlag or 0x02
                }
                "AC003" -> {
                    moneyCount.text = it.value
                    moneyDesc.text = it.workPlatform.name
                    moneyCount.setOnClickListener { _ ->
                        moduleClick?.onClick(requireContext(), it.workPlatform)
                    }
                    moneyDesc.setOnClickListener { _ ->
                        moduleClick?.onClick(requireContext(), it.workPlatform)
                    }
                    maskFlag = maskFlag or 0x04
                }
                else -> {
                }
            }
        }
        // Pairs whose code never appeared are hidden. For example, entries with AC001 and AC003
        // give mask 0x05, so only the coupon pair is hidden. An empty list hides all three pairs.
        cardCount.visibility = if ((maskFlag and 0x01) == 0) View.GONE else View.VISIBLE
        cardDesc.visibility = if ((maskFlag and 0x01) == 0) View.GONE else View.VISIBLE

        couponCount.visibility = if ((maskFlag and 0x02) == 0) View.GONE else View.VISIBLE
        couponDesc.visibility = if ((maskFlag and 0x02) == 0) View.GONE else View.VISIBLE

        moneyCount.visibility = if ((maskFlag and 0x04) == 0) View.GONE else View.VISIBLE
        moneyDesc.visibility = if ((maskFlag and 0x04) == 0) View.GONE else View.VISIBLE

    }


    /**
     * This collects imageUrl from each ad entry in order, producing one banner slide per entry.
     */
    private fun buildAdImageUrls(bean: AdListBean)= arrayListOf<String>().apply {
            bean.adContentRespList.forEach {
                add(it.imageUrl)
            }
        }


}
