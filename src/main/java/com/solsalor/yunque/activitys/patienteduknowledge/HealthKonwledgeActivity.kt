/*
 * Shows a pageable list of health cartoons that can be sorted, filtered by labels, opened, or
 * pushed to residents or a chat session. initData reads the intent, builds the lists and starts
 * three requests: the cartoon page, the top labels with banners, and the grouped labels for the
 * side drawer. Two id sets hold the filter: selectedIds is what requests use, and pendingIds holds
 * what is picked in the drawer. pendingIds is copied into selectedIds only when the user confirms,
 * and is restored from selectedIds when the drawer closes any other way. loadSeq and pageNo tie
 * each response to the request that asked for it, so stale pages are dropped and the next page
 * number follows the last one received.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torvoza.HttpManagerUtils
import com.torvoza.healthkonwledge.HealthCartoonPageTopBean
import com.torvoza.healthkonwledge.Label
import com.torvoza.healthkonwledge.LabelChildItem
import com.torvoza.healthkonwledge.LabelTitleItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.bean.healthKnowledge.EducationComtentListBean
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody
import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.constants.Contant
import com.solsalor.log.RouteNavigator
import com.solsalor.yunque.R
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity
import com.solsalor.yunque.activitys.resident.BaseActivity
import com.solsalor.yunque.activitys.scanpdf.CustomLoadMoreView
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity
import com.solsalor.yunque.common.toast.show
import com.solsalor.yunque.ext.initBanner
import com.solsalor.yunque.ext.parseWebParams
import com.solsalor.yunque.global.business.BusinessFactory
import com.solsalor.yunque.global.logs.MenuCode
import com.solsalor.yunque.utils.RefreshDateFormat
import com.solsalor.yunque.utils.RxUtils
import com.blankj.utilcode.util.SpanUtils
import com.solsalor.yunque.widget.dialog.MsgPushPopupWindow
import com.renladex.SimpleBaseObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.youth.banner.Banner
import com.solsalor.yunque.view.titlebar.TitleBar
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the load-more listener for its own cartoon adapter, so onLoadMoreRequested sends the
 * next page through loadCartoonList(false).
 */
class HealthKonwledgeActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Built on first use, which is the first accepted banner tap.
     */
    private val dispatcher by lazy { DispatchEventByModuleCode(mContext, true) }

    //文章列表
    private val contentList: ArrayList<EducationComtentListBean.EducationComtent> = arrayListOf()
    /**
     * Null until initContentList builds it; every use goes through ?. so nothing runs before that.
     */
    private var cartoonAdapter: HealthKonwledgeAdapter? = null
    private var labelAdapter: RightLabelAdapter? = null
    //标签
    private val labelList: ArrayList<Label> = arrayListOf()
    /**
     * Filled by loadTop; initData's initBanner call runs while it is still empty, and loadTop
     * later calls banner.update.
     */
    private val bannerList: ArrayList<HealthCartoonPageTopBean.Banner> = arrayListOf()
    /**
     * Group rows from loadLabels plus any child rows the adapter inserts when a group expands;
     * onDrawerClosed removes those child rows again.
     */
    private val rightLabelItems: ArrayList<MultiItemEntity> = arrayListOf()
    private var tagAdapter: TagAdapter<Label>? = null
    //ids
    private var selectedIds: MutableSet<Int> = hashSetOf()
    /**
     * Selection being edited in the drawer; requests never read it directly, only through
     * confirmFilter copying it into selectedIds.
     */
    private val pendingIds: HashSet<Int> = hashSetOf()
    /**
     * Scratch set reused by refreshTagSelection to turn selected label ids into positions in
     * labelList.
     */
    private val selectedPositions = HashSet<Int>()
    /**
     * Time of the last accepted banner tap; taps within 2000 ms of it are ignored.
     */
    private var lastClickTime = 0L
    private val PAGE_SIZE = 30
    /**
     * Next page to request: reset to 1 on refresh and set to requestPage + 1 after each handled
     * response.
     */
    private var pageNo = 1
    /**
     * Page count from the last response; compared with the page just received to end load-more.
     */
    private var totalPages = 0
    //入口来源，默认4；为5时点击直接推送漫画
    var pageSource: Int = 4
    /**
     * Sent as accId in search and push requests and passed to the web view; stays empty when the
     * intent has no session_id.
     */
    private var sessionId: String = ""
    /**
     * Set by pull-to-refresh so the next page-1 response shows the update toast once, then
     * cleared.
     */
    private var contentUpdated = false
    /**
     * Lets onDrawerClosed tell a confirm apart from cancel, back or swipe; reset at the end of
     * each close.
     */
    private var confirmed = false
    /**
     * Sent as sortItem; sortField starts on this value.
     */
    private val ORDER_TYPE_TIME = 1;//配置项为[1发布时间 2推送人数];默认按发布时间-倒序
    private val ORDER_TYPE_PUSH = 2;
    //排序方向，再次点击反序
    private val ASC = 1
    private val DESC = 2
    //记录排序条件
    private var sortField = ORDER_TYPE_TIME
    /**
     * Each sort field keeps its own direction, so switching back to a field restores the direction
     * it had.
     */
    private var publishDateDir = DESC
    private var pushCountDir = DESC

    /**
     * Only one popup is kept registered with EventBus at a time; see showPushPopup and onDestroy.
     */
    private var pushPopup: MsgPushPopupWindow? = null
    /**
     * Each view is looked up with findViewById on first access and cached after that.
     */
    private val title_bar by lazy { findViewById<TitleBar>(R.id.title_bar) }
    private val app_bar by lazy { findViewById<AppBarLayout>(R.id.app_bar) }
    private val banner by lazy { findViewById<Banner>(R.id.banner) }
    private val smart_refresh_layout by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout) }
    private val mDrawerLayout by lazy { findViewById<DrawerLayout>(R.id.mDrawerLayout) }
    private val tfl_sort_tag by lazy { findViewById<TagFlowLayout>(R.id.tfl_sort_tag) }
    private val rv_health_cartoon by lazy { findViewById<RecyclerView>(R.id.rv_health_cartoon) }
    private val rv_cartoon_label by lazy { findViewById<RecyclerView>(R.id.rv_cartoon_label) }
    private val tv_publish_date by lazy { findViewById<TextView>(R.id.tv_publish_date) }
    private val tv_push_count by lazy { findViewById<TextView>(R.id.tv_push_count) }
    private val tv_filter by lazy { findViewById<TextView>(R.id.tv_filter) }
    private val tv_reset by lazy { findViewById<TextView>(R.id.tv_reset) }
    private val btn_confirm by lazy { findViewById<TextView>(R.id.btn_confirm) }
    private val btn_cancle by lazy { findViewById<TextView>(R.id.btn_cancle) }
    private val iv_filter by lazy { findViewById<ImageView>(R.id.iv_filter) }
    private val iv_sort_publish_date by lazy { findViewById<ImageView>(R.id.iv_sort_publish_date) }
    private val iv_sort_push_count by lazy { findViewById<ImageView>(R.id.iv_sort_push_count) }

    override fun getMenuCode() = MenuCode.MenuCode_085.code

    override fun getLayoutRes(): Int {
        return 2131492968
    }

    /**
     * Order matters: getIntentData sets pageSource before initContentList hands it to the adapter,
     * initTagFlow creates tagAdapter before loadTop's refreshTagSelection needs it, and
     * initLabelList creates labelAdapter before loadLabels fills it.
     */
    override fun initData() {
        super.initData()
        initTags()
        getIntentData()
        banner.initBanner(bannerList.map{ it.imageUrl })
        initTagFlow()
        initContentList()
        initLabelList()
        loadCartoonList(true)
        loadTop()
        loadLabels()
    }

    @SuppressLint("SetTextI18n")
    override fun initTitle() {
        super.initTitle()
        title_bar.midText.text = "健康漫画"
        title_bar.setLineVisiable(false)
        title_bar.setRightImageAndText(2131231670,"搜索漫画")
        title_bar.setRightAreaClickListener {
            // The search page gets pageSource as comicsType and the session id as accId, so it can
            // act like this list.
            RouteNavigator.openWebView("${Contant.searchIndexUrl}?pageEnter=3&comicsType=$pageSource&accId=${sessionId}")
        }
        title_bar.setLeftAreaClickListener {
            this.finish()
        }
    }

    override fun initListener() {
        super.initListener()
        // Header of the pull-to-refresh control, with its own time format for the last-refresh
        // text.
        val classicsHeader = ClassicsHeader(mContext)
        classicsHeader.setArrowDrawable(ContextCompat.getDrawable(mContext, 2131232011))
        classicsHeader.setDrawableMarginRight(10f)
        classicsHeader.setTextSizeTitle(14f)
        classicsHeader.setTextSizeTime(14f)
        classicsHeader.setTimeFormat(RefreshDateFormat())
        smart_refresh_layout.setRefreshHeader(classicsHeader)
        // A pull reloads the banners, the labels and page 1; contentUpdated makes the page-1
        // response show the update toast.
        smart_refresh_layout.setOnRefreshListener{
            contentUpdated = true
            loadTop()
            loadCartoonList(true)
        }

        // Does nothing if cartoonAdapter has not been built yet when this runs.
        cartoonAdapter?.run {
            setLoadMoreView(CustomLoadMoreView())
            setOnLoadMoreListener(this@HealthKonwledgeActivity, rv_health_cartoon)
        }

        tv_publish_date.setOnClickListener {
            sortByPublishDate()
        }

        tv_push_count.setOnClickListener {
            sortByPushCount()
        }

        tv_filter.setOnClickListener {
            toggleDrawer()
        }

        btn_confirm.setOnClickListener {
            SaveLogUtil.saveLog(this::class.java.simpleName, "ACTION_CLICK","","086#086002#0#确定")
            confirmFilter()
        }

        btn_cancle.setOnClickListener {
            SaveLogUtil.saveLog(this::class.java.simpleName, "ACTION_CLICK","","086#086003#0#取消")
            toggleDrawer()
        }

        tv_reset.setOnClickListener {
            SaveLogUtil.saveLog(this::class.java.simpleName, "ACTION_CLICK","","086#086004#0#重置")
            clearPendingSelection()
        }

        mDrawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Rebinds every label row so the checks match pendingIds as it is now.
                labelAdapter?.notifyDataSetChanged()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Closed without confirm: staged changes are dropped by copying selectedIds back
                // into pendingIds and re-marking the top tags.
                if (!confirmed) {
                    pendingIds.clear()
                    pendingIds.addAll(selectedIds)
                    refreshTagSelection()
                }
                // 移除展开的子项并收起对应分组
                labelAdapter?.data?.let { mutableList ->
                    var i = mutableList.size - 1
                    // Walks backward; on a child row (itemType 1) it removes it, steps to the row
                    // before and collapses that group. Example: [G0, C0, G1] at i=1 removes C0 and
                    // collapses G0, then next = 0 continues at G0.
                    while (i >= 0) {
                        val next = i - 1
                        if (mutableList[i].itemType == 1) {
                            mutableList.removeAt(i)
                            i--
                            (mutableList[i] as? LabelTitleItem)?.isExpanded = false
                        }
                        i = next
                    }
                }
                labelAdapter?.notifyDataSetChanged()
                // After collapsing every group, the first group is opened again and the list
                // scrolls back to the top.
                labelAdapter?.expand(0)
                rv_cartoon_label.scrollToPosition(0)
                // Cleared here so the next close is treated as a cancel unless confirmFilter sets
                // it again.
                confirmed = false
            }

            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                // Settling while still open means the drawer has started to close, so the buttons
                // go back to the count of the applied selection.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.END) && newState == DrawerLayout.STATE_SETTLING) {
                    updateFilterButton(selectedIds.size)
                }
            }
        })

        banner.setOnBannerListener {
            val currentTime = System.currentTimeMillis()
            // Taps less than 2000 ms after the last accepted tap are dropped.
            if ((currentTime - lastClickTime) > 2000) {
                lastClickTime = currentTime
                val appModuleInfo = bannerList[it].appModuleInfo
                addLog("085008",it,appModuleInfo.name)
                // Adds a pageSource entry to the banner's own param list on every accepted tap
                // before dispatching it.
                appModuleInfo.paramList.add(AppModuleInfoBean.ParamListBean("pageSource", pageSource.toString()))
                dispatcher.dispathcEvent(appModuleInfo)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the filter drawer first and only finishes the screen when the drawer is
            // already closed.
            if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                mDrawerLayout.closeDrawers()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dismissProgress(isSuccess: Boolean) {
        super.dismissProgress(isSuccess)
        // On a failed request, stops a pull-to-refresh that is still spinning, since the success
        // path never runs.
        if (!isSuccess && smart_refresh_layout.state == RefreshState.Refreshing) {
            smart_refresh_layout.finishRefresh()
        }
    }

    /**
     * Raised by each refresh; a response is handled only if its captured value still equals this.
     */
    private var loadSeq = 0

    /**
     * 按当前筛选与排序条件加载漫画列表
     */
    private fun loadCartoonList(isRefresh: Boolean) {
        // A refresh starts again at page 1 and makes all in-flight responses stale; load-more
        // keeps the current sequence and page.
        if (isRefresh) {
            pageNo = 1
            loadSeq++
        }
        val seq = loadSeq
        val requestPage = pageNo
        val map = HashMap<String, Any>()
        // Requests use the applied selection, never the drawer's staged pendingIds.
        map["ids"] = selectedIds
        map["sortItem"] = sortField
        // Direction belongs to the active sort field; any other field value falls back to the
        // publish-date direction.
        map["dir"] = when (sortField) {
            ORDER_TYPE_TIME -> publishDateDir
            ORDER_TYPE_PUSH -> pushCountDir
            else -> publishDateDir
        }
        map["pageNo"] = pageNo
        map["pageSize"] = PAGE_SIZE
        HttpManagerUtils.getContentManageService().getCartoonList(map)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(SimpleBaseObserver(this,false) load@{
                // Responses from requests sent before a later refresh are dropped.
                if (seq != loadSeq) return@load
                // requestPage holds the page this request asked for. A result for page 1 is
                // treated as a refresh that replaces the list.
                val finishRefresh = requestPage == 1
                // Counted before the run block so an empty or missing list gives 0 and appends
                // nothing.
                val size = it?.educationComtentList?.size ?: 0
                it?.run {
                    totalPages = pages
                    educationComtentList?.let {list ->
                        if (finishRefresh) {
                            // The toast appears only for a page-1 response after a pull, not after
                            // a sort or filter change.
                            if (contentUpdated){
                                "内容已更新".show(this@HealthKonwledgeActivity)
                                contentUpdated = false
                            }
                            contentList.clear()
                            contentList.addAll(list)
                            cartoonAdapter?.setNewData(list)
                            // Turns load-more off when page 1 does not fill the screen.
                            cartoonAdapter?.disableLoadMoreIfNotFullPage()
                        } else if (size > 0) {
                            contentList.addAll(list)
                            cartoonAdapter?.addData(list)
                        }
                    }
                }
                // Example with pages = 3: page 1 stops the refresh; page 2 gives 2 < 3, so
                // loadMoreComplete; page 3 gives loadMoreEnd with false passed in.
                if (finishRefresh) {
                    smart_refresh_layout.finishRefresh()
                } else {
                    if (requestPage < totalPages) {
                        cartoonAdapter?.loadMoreComplete()
                    } else {
                        cartoonAdapter?.loadMoreEnd(finishRefresh)
                    }
                }
                // Set from the requested page rather than incremented, so the next load-more asks
                // for the page after the one just shown.
                pageNo = requestPage + 1
            })
    }

    /**
     * 点击确定后更新列表
     */
    internal fun confirmFilter() {
        // Set before the drawer starts closing so its close callback keeps the new selection
        // instead of reverting it.
        confirmed = true
        toggleDrawer()
        selectedIds.clear()
        selectedIds.addAll(pendingIds)
        updateFilterButton(selectedIds.size)
        saveLabelSelection()
        resetAppBarOffset()
        loadCartoonList(true)
        // The top tags are re-marked so labels picked in the drawer also show as selected there.
        refreshTagSelection()
    }

    /**
     * 按推送人数排序
     */
    internal fun sortByPushCount() {
        when {
            // First tap on this field switches to it and keeps its stored direction; a tap while
            // it is already active flips ASC/DESC. Example: time active, push DESC: tap gives push
            // DESC, tap again gives push ASC.
            sortField == ORDER_TYPE_PUSH -> {
                pushCountDir = if (pushCountDir == ASC) DESC else ASC//再次点击切换顺序
            }
            sortField == ORDER_TYPE_TIME -> {
                sortField = ORDER_TYPE_PUSH
            }
        }
        // The active column gets the darker text colour and the other column the lighter one.
        tv_push_count.setTextColor(ContextCompat.getColor(mContext, com.tencent.qcloud.ugckit.R.color.cl_373839))
        tv_publish_date.setTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869))
        // The arrow icon follows the active field's direction; the other column's icon is reset.
        iv_sort_push_count.setImageResource(if (pushCountDir == ASC) 2131231594 else 2131231593)
        iv_sort_publish_date.setImageResource(2131232070)
        loadCartoonList(true)
    }

    /**
     * 按发布日期排序
     */
    internal fun sortByPublishDate() {
        when {
            sortField == ORDER_TYPE_TIME -> {
                publishDateDir = if (publishDateDir == ASC) DESC else ASC//再次点击切换顺序
            }
            sortField == ORDER_TYPE_PUSH -> {
                sortField = ORDER_TYPE_TIME
            }
        }
        // Mirror of sortByPushCount with the roles of the two columns swapped.
        tv_publish_date.setTextColor(ContextCompat.getColor(mContext, com.tencent.qcloud.ugckit.R.color.cl_373839))
        tv_push_count.setTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869))
        iv_sort_publish_date.setImageResource(if (publishDateDir == ASC) 2131231594 else 2131231593)
        iv_sort_push_count.setImageResource(2131232070)
        loadCartoonList(true)
    }

    /**
     * 打开或关闭筛选栏
     */
    internal fun toggleDrawer() {
        // The filter drawer is the one at the END edge; opening and closing go through the
        // listener in initListener.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END)
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END)
        }
    }

    /**
     * 更新筛选按钮状态
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun updateFilterButton(size: Int){
        // An empty selection shows the plain button texts; otherwise the count appears in both the
        // confirm button and the filter label.
        if (size == 0){
            btn_confirm.text = "确定"
            tv_filter.text = "全部漫画"
            tv_filter.setTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_676869))
            iv_filter.setImageResource(2131231722)
        }else{
            // Only the count part after the plain confirm text is set to font size 12.
            btn_confirm.text = SpanUtils()
                .append("确定").append("（已选${size}个）")
                .setFontSize(12,true).create()
            tv_filter.text = "重新筛选($size)"
            tv_filter.setTextColor(ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_449284))
            iv_filter.setImageResource(2131231723)
        }
    }

    /**
     * 只选中指定的标签并保存
     */
    private fun loadSingle(id: Int){
        // Replaces both selections with one label and always saves it, whatever pageSource is,
        // unlike saveLabelSelection.
        pendingIds.clear()
        pendingIds.add(id)
        selectedIds.clear()
        selectedIds.add(id)
        BusinessFactory.getUserInstance().setCartoonLabelSelect(selectedIds)
    }

    /**
     * 显示推送方式弹窗
     */
    private fun showPushPopup(body: GetPatEduContentBody) {
        // The popup is built for the tapped body and registered with EventBus; the previous one
        // is unregistered first, and onDestroy unregisters the current instance.
        pushPopup?.let { EventBus.getDefault().unregister(it) }
        // The popup is built for the tapped body each time; the non-null assertion below is on the
        // instance just assigned.
        pushPopup = MsgPushPopupWindow(mContext, body, "选择推送方式", null, false)
        EventBus.getDefault().register(pushPopup)
        pushPopup!!.showAtLocation(title_bar, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 将漫画推送到会话，成功后关闭页面
     */
    private fun pushCartoon(sessionId: String,eduId: Int,title: String?,content: String?,imageUrl: String?,shortUrl: String?) {
        // Null text fields are sent as empty strings.
        val map = HashMap<String, Any>()
        map["accId"] = sessionId
        map["eduId"] = eduId
        map["title"] = title ?: ""
        map["content"] = content ?: ""
        map["imageUrl"] = imageUrl ?: ""
        map["shortUrl"] = shortUrl ?: ""
        HttpManagerUtils.getBaseService().pushImCartoon(map).compose(RxUtils.rxSchedulerAndResult())
            .subscribe(SimpleBaseObserver(this) { onPushFinished(it) })
    }

    /**
     * Expands the collapsing header and scrolls the list to its first item so a new filter result
     * starts at the top.
     */
    private fun resetAppBarOffset() {
        val params = app_bar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // Nothing changes, not even the list scroll, unless the app bar uses
        // AppBarLayout.Behavior.
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
            rv_health_cartoon.scrollToPosition(0)
        }
    }

    /**
     * 加载顶部标签与banner
     */
    private fun loadTop() {
        // The result carries both the top labels and the banners.
        HttpManagerUtils.getContentManageService().getHealthCartoonTop()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(SimpleBaseObserver(this) {
                it?.run {
                    // Banners are refreshed only when the labels list is non-null, because both
                    // updates sit in this block.
                    labels?.let{ list ->
                        labelList.clear()
                        labelList.addAll(list)
                        refreshTagSelection()
                        bannerList.clear()
                        bannerList.addAll(banners)
                        // The banner is shown only for pageSource 4 and only when there is at
                        // least one banner.
                        banner.visibility = if (bannerList.size > 0 && pageSource == 4) View.VISIBLE else View.GONE
                        banner.update(bannerList.map { it.imageUrl })
                    }
                }
            })
    }

    /**
     * Registers the search, the two sort columns and the filter label with addTag, each with its
     * code and text.
     */
    private fun initTags() {
        addTag(title_bar, "085001", 0, "搜索")
        addTag(tv_publish_date, "085002", 0, "发布时间")
        addTag(tv_push_count, "085003", 0, "推送人数")
        addTag(tv_filter, "085004", 0, "全部漫画")
    }

    private fun initTagFlow() {
        // Each tag view shows the label name; which tags look selected is set by
        // refreshTagSelection.
        tfl_sort_tag.adapter = object : TagAdapter<Label>(labelList) {
            override fun getView(parent: FlowLayout, position: Int, labelItem: Label): View {
                val labelView = LayoutInflater.from(this@HealthKonwledgeActivity).inflate(2131493429, parent, false)
                labelView.findViewById<TextView>(R.id.tv_text).text = labelItem.labelName
                return labelView
            }
        }.also { tagAdapter = it }

        // Returning true marks the click as handled by toggleLabel.
        tfl_sort_tag.setOnTagClickListener { view: View, position: Int, parent: FlowLayout? ->
            toggleLabel(view, position)
            true
        }
    }

    private fun initContentList() {
        rv_health_cartoon.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // pageSource goes to the adapter, which is why getIntentData must run first.
        cartoonAdapter = HealthKonwledgeAdapter(contentList,pageSource).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val it = contentList[position]
                when(pageSource) {
                    1 -> {
                        addLog("085009",0,it.headerName.orEmpty())
                        PushToResidentActivity.activityJumpWithFlag(mContext, GetPatEduContentBody(it))
                    }
                    2 -> {
                        addLog("085009",0,it.headerName.orEmpty())
                        showPushPopup(GetPatEduContentBody(it))
                    }
                    4 -> {
                        addLog("085006",0,it.headerName.orEmpty())
                        PushToResidentActivity.activityJump(mContext, GetPatEduContentBody(it))
                    }
                    5 -> pushCartoon(sessionId
                        ,contentList[position].id
                        ,contentList[position].headerName
                        ,contentList[position].info
                        ,contentList[position].imageUrl
                        ,contentList[position].shortUrl)
                }
            }
            // A row tap opens the cartoon web view with the item, the page source and the session
            // id.
            setOnItemClickListener { _, _, position ->
                val it = contentList[position]
                addLog("085007",0,it.headerName.orEmpty())
                Log.i("HKL", "OnItemClickListener() : it = $it")
                val intent = Intent(mContext, CartoonWebViewActivity::class.java)
                intent.putExtra("patient_edu", GetPatEduContentBody(it))
                intent.putExtra("page_resource", pageSource)
                intent.putExtra("session_id", sessionId)
                startActivity(intent)
            }
        }
        rv_health_cartoon.adapter = cartoonAdapter
        // Shown when the adapter has no items, such as when the filter matches nothing.
        cartoonAdapter?.setEmptyView(getEmptyView("没有找到匹配的筛选结果","请更换筛选标签",com.netease.nim.uikit.R.drawable.ic_search_empty))
    }

    /**
     * 初始化右侧栏分组标签列表
     */
    private fun initLabelList() {
        rv_cartoon_label.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // The adapter is given the pendingIds set itself; the listener below changes that same
        // set.
        labelAdapter = RightLabelAdapter(rightLabelItems, pendingIds)
        labelAdapter?.setListener(object : RightLabelAdapter.LabelSelectListener {
            override fun onLabelSelected(labelId: Int) {
                // Drawer picks change only the staged set; nothing is requested until confirm.
                pendingIds.add(labelId)
            }

            override fun onLabelUnselected(labelId: Int) {
                pendingIds.remove(labelId)
            }

            override fun onLabelClick(view: View, label: Label) {
                SaveLogUtil.saveLog(this::class.java.simpleName
                    ,"ACTION_CLICK","","086#086001#0#${label.labelName}")
                // The confirm button shows the staged count, not the applied one.
                updateFilterButton(pendingIds.size)
                // Rebinds the group row holding the label and, if expanded, the child row right
                // after it.
                rightLabelItems.forEachIndexed { index, item ->
                    if (item is LabelTitleItem && item.labels.contains(label)) {
                        labelAdapter?.notifyItemChanged(index)
                        if (item.isExpanded) {
                            labelAdapter?.notifyItemChanged(index + 1)
                        }
                    }
                }
            }
        })
        rv_cartoon_label.adapter = labelAdapter
        (rv_cartoon_label.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Draws a vertical-list divider between label rows.
        rv_cartoon_label.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
    }

    private fun loadLabels() {
        HttpManagerUtils.getContentManageService().getHealthCartoonLabels()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(SimpleBaseObserver(this) { result ->
                result?.let { items ->
                    items.forEach { item: LabelTitleItem ->
                        item.addSubItem(LabelChildItem(item.labels))
                    }
                    // Each group gets exactly one child item that holds all of that group's
                    // labels, added before the list is replaced.
                    rightLabelItems.clear()
                    rightLabelItems.addAll(items)
                    // expand(0) is called before setNewData hands the adapter the new list.
                    labelAdapter?.expand(0)
                    labelAdapter?.setNewData(rightLabelItems)
                }
            })
    }

    private fun getIntentData() {
        val intent = intent
        // Web entry reads string params from the bundle; in-app entry reads an int extra that
        // defaults to 1.
        when {
            intent.hasExtra("class_param_web") -> {
                intent.parseWebParams().let { bundle ->
                    bundle.getString("pageSource")?.let{ pageSource = it.toInt() }
                    // A saved selection is restored only for source 4; a later id param overrides
                    // it.
                    if (pageSource == 4) loadSavedLabelSelection()
                    // A label id from the web params narrows the list to that one label and saves
                    // it.
                    bundle.getString("id")?.let{ loadSingle(it.toInt()) }
                }
            }
            intent.hasExtra("page_source") -> {
                pageSource = intent.getIntExtra("page_source", 1)
                if (pageSource == 4) loadSavedLabelSelection()
            }
        }
        // Read after the when block, so either entry mode can carry a session id.
        if (intent.hasExtra("session_id")) {
            sessionId = intent.getStringExtra("session_id") ?: ""
        }
        // Brings the buttons in line with whatever selection the intent produced.
        updateFilterButton(selectedIds.size)
    }

    /**
     * Clears only the staged drawer selection; the applied filter and the filter label stay until
     * confirm.
     */
    internal fun clearPendingSelection() {
        pendingIds.clear()
        btn_confirm.text = "确定"
        labelAdapter?.notifyDataSetChanged()
    }

    /**
     * 恢复已保存的标签选择
     */
    fun loadSavedLabelSelection() {
        // With no saved value, both sets keep their current contents.
        val savedIds = BusinessFactory.getUserInstance().cartoonLabelSelect
        if (savedIds != null) {
            // selectedIds now refers to the set returned by the store; pendingIds is kept as its
            // own set with the same ids.
            selectedIds = savedIds
            pendingIds.clear()
            pendingIds.addAll(selectedIds)
        }
    }

    private fun saveLabelSelection() {
        // Only source 4 saves the selection, matching where getIntentData restores it.
        if (pageSource == 4) {
            BusinessFactory.getUserInstance().setCartoonLabelSelect(selectedIds)
        }
    }

    /**
     * A top tag applies at once, changing both sets and reloading, without the drawer's confirm
     * step.
     */
    private fun toggleLabel(view: View, position: Int) {
        val labelItem = labelList[position]
        addLog("085005",0,labelItem.labelName)
        // Whether the tag turns on or off is decided by the applied set; pendingIds follows so the
        // drawer matches.
        if (selectedIds.contains(labelItem.labelId)){
            pendingIds.remove(labelItem.labelId)
            selectedIds.remove(labelItem.labelId)
        } else {
            pendingIds.add(labelItem.labelId)
            selectedIds.add(labelItem.labelId)
        }
        saveLabelSelection()
        updateFilterButton(selectedIds.size)
        resetAppBarOffset()
        loadCartoonList(true)
    }

    /**
     * Marks as selected the tags whose label id is in selectedIds; ids not in labelList are
     * skipped.
     */
    private fun refreshTagSelection() {
        selectedPositions.clear()
        labelList.forEachIndexed { index, it ->
            if (selectedIds.contains(it.labelId)) {
                selectedPositions.add(index)
            }
        }
        tagAdapter?.setSelectedList(selectedPositions)
    }

    /**
     * The response value is not used; a successful push just closes the screen.
     */
    private fun onPushFinished(result: String?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the popup still held so EventBus no longer refers to it after the screen is
        // gone.
        pushPopup?.run { EventBus.getDefault().unregister(pushPopup) }
    }

    /**
     * The adapter asks for more when the list nears its end; this requests page pageNo under the
     * current sequence.
     */
    override fun onLoadMoreRequested() {
        loadCartoonList(false)
    }

}
