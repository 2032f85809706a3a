/*
 * Shows a paged list of course videos, one YiWeiKeVideoView per item, inside a scrollable
 * container, and stops the other players when one starts. refreshData fetches pages and
 * populateVideoViews turns them into views. Each view reports back through messageHandler, which
 * starts, stops, scrolls to or shares by container index. The shared PlayerState object holds the
 * playing index (-1 when nothing plays) and the loaded item count, which the scroll listener,
 * onPause and the NotifyTabRecycleEvent subscriber read to release players. onResume resets to
 * page 1 and reloads, while load-more raises page before each fetch.
 */
package com.solsalor.yunque.activitys.yiweike

import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.android.volley.request.RequestHelper
import com.torvoza.yiweike.YiWeiKeBean
import com.google.gson.Gson
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.BaseEmptyView
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.LogUtils
import com.solsalor.constants.Contant
import com.solsalor.home.ApiServices
import com.solsalor.home.data.infomation.HomeInfoListBean
import com.solsalor.home.data.infomation.HomeInfoTabBean
import com.solsalor.home.event.NotifyTabRecycleEvent
import com.solsalor.yunque.R
import com.solsalor.yunque.activitys.scanpdf.shareBody
import com.solsalor.yunque.entity.transcode.courseshare.CourseShareBean
import com.solsalor.yunque.utils.common.CommonUtils
import com.solsalor.yunque.widget.dialog.SharePopupWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment that lists course videos in a vertical container, plays at most one at a time, and
 * pages more items in as the user loads more. Child index in videoContainer equals the item's
 * index in contentList and the index passed to each YiWeiKeVideoView.
 */
class YiWeiKeFragment : BaseFragment() {

    private var scrollView: YWKScrollView? = null
    private var videoContainer: LinearLayout? = null
    private var sharePopupWindow: SharePopupWindow? = null
    /**
     * Set by ScrollIdleTouchListener on the first touch so that onPause can cancel its pending
     * settle checks; it stays null until then.
     */
    private var scrollHandler: Handler? = null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Items of all loaded pages in container order. Page 1 replaces it and later pages append to
     * it, so an item's index here matches its child index in videoContainer.
     */
    private var contentList: ArrayList<HomeInfoListBean>? = null
    /**
     * Read from the fragment arguments and used as the first field of each exposure log entry.
     */
    private var menuCode: String? = null
    private var emptyView: BaseEmptyView? = null
    /**
     * 1-based number of the last requested page: onResume resets it, load-more raises it, and
     * loadDataError lowers it again after a failed later page.
     */
    private var page = 1

    /**
     * Returns how many pixels of the view are clipped: measured height minus the visible part. For
     * example, a 600 px view with 450 px visible gives 150. A view that is entirely off screen
     * gives 0, the same as a fully visible one.
     */
    private fun measureHiddenHeight(view: View): Int {
        val result = Rect()
        return if (view.getGlobalVisibleRect(result)) {
            view.measuredHeight - result.height()
        } else 0
    }

    /**
     * Counts a view as mostly gone when more than half its height is hidden. For a 600 px view,
     * 300 px hidden gives 600 < 600, which is false, while 301 px gives 600 < 602, which is true.
     */
    private fun isShortView(view: View, scrollY: Int): Boolean {
        return view.measuredHeight < scrollY.times(2)
    }

    /**
     * True only when an index is recorded and that child still holds a player; the recorded index
     * is expected to be a valid child of videoContainer.
     */
    private fun hasCurrentPlayer(): Boolean {
        return if (PlayerState.playingIndex == -1) {
            false
        } else {
            val videoView =
                videoContainer!!.getChildAt(PlayerState.playingIndex) as YiWeiKeVideoView
            videoView.getPlayer() != null
        }
    }

    /**
     * getGlobalVisibleRect returns false when the view is entirely clipped, and the height check
     * also rejects a zero-height visible strip.
     */
    private fun isVisibleOnScreen(view: View): Boolean {
        val rect = Rect()
        val getRect = view.getGlobalVisibleRect(rect)
        return getRect && rect.height() > 0
    }

    /**
     * The listener returns false from onTouch, so the scroll view still handles every gesture
     * itself.
     */
    private fun setScrollTouchListener() {
        scrollView!!.setOnTouchListener(ScrollIdleTouchListener())
    }

    /**
     * Requests share data for one course; the callback hands the raw response string to
     * onShareResponse.
     */
    private fun shareCourse(courseId: Int) {
        val requestPath = "${Contant.scContentsUrl}courses/$courseId/share"
        Log.i("[YiWeiKeFragment]", "share() : url = $requestPath")
        RequestHelper.getInstance().sendJsonRequest(
            0,
            requestPath,
            null
        ) { response ->
            onShareResponse(response)
        }
    }

    /**
     * Shows the share popup only when the reply parses and its code equals "000000". Other codes
     * show a failure toast, and an unparsable reply only produces the exception log from
     * parseJson.
     */
    private fun onShareResponse(response: String?) {
        val courseBean = parseJson(response, CourseShareBean::class.java)
        if (courseBean != null) {
            if (courseBean.code == "000000") {
                var sShare = shareBody()
                sShare.shareUrl = courseBean.data.shareCourseUrl
                sShare.title1 = courseBean.data.courseModel.courseName
                sShare.title2 = courseBean.data.courseModel.intro
                sShare.shareImageUrl = courseBean.data.courseModel.imageUrl
                sShare.type = 5
                // A new popup is built for each share reply and anchored to the bottom of the
                // scroll view.
                sharePopupWindow = SharePopupWindow(mContext, sShare)
                sharePopupWindow?.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0)
            } else {
                CommonUtilsKt.showToast("获取分享信息失败,请重试！")
            }
        }
    }

    // what: 1 = stop the current video, 2 = a new video started, 3 = share a course, 4 = scroll to and play a video
    private var messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            Log.i(
                "[YiWeiKeFragment]", "handleMessage() : " +
                        "msg.what = ${msg.what}, msg.arg1 = ${msg.arg1}"
            )
            when (msg.what) {
                // Records the newly started index, then walks indices 0 until the loaded item
                // count, skipping the new one and calling pauseVideoAt.
                2 -> {
                    PlayerState.playingIndex = msg.arg1
                    for (i in 0 until PlayerState.playState) {
                        if (i == PlayerState.playingIndex) continue
                        val containerView =
                            videoContainer!!.getChildAt(PlayerState.playingIndex) as YiWeiKeVideoView
                        if (containerView.getPlayer() != null) {
                            pauseVideoAt(i)
                        }
                    }
                }
                // Releases only when an index is recorded and that view still has a player;
                // stopCurrentVideo then resets the index to -1.
                1 -> {
                    if (PlayerState.playingIndex != -1) {
                        val videoView =
                            videoContainer!!.getChildAt(PlayerState.playingIndex) as YiWeiKeVideoView
                        if (videoView.getPlayer() != null) stopCurrentVideo()
                    }
                }
                3 -> {
                    shareCourse(msg.arg1)
                }
                // Brings the requested video into view before starting it. If part of it shows, it
                // scrolls by the clipped amount, so 150 px hidden scrolls 150 px. If none of it
                // shows and it is not the first item, it scrolls by the previous view's hidden
                // part plus this view's height. Playback starts in every case.
                4 -> {
                    val index = msg.arg1
                    val videoView = videoContainer!!.getChildAt(index) as YiWeiKeVideoView
                    if (isVisibleOnScreen(videoView)) {
                        val hiddenHeight = measureHiddenHeight(videoView)
                        if (hiddenHeight > 0)
                            scrollView!!.smoothScrollBy(0, hiddenHeight)
                    } else {
                        if (index >= 1) {
                            val preVideoView =
                                videoContainer!!.getChildAt(index - 1) as YiWeiKeVideoView
                            val height = measureHiddenHeight(preVideoView) + videoView.measuredHeight
                            scrollView!!.smoothScrollBy(0, height)
                        }
                    }
                    playVideoAt(index)
                }
            }
        }
    }

    /**
     * Does nothing while the container is not bound.
     */
    private fun playVideoAt(index: Int) {
        if (videoContainer != null) {
            val videoView = videoContainer!!.getChildAt(index) as YiWeiKeVideoView
            videoView.startPlay()
        }
    }

    /**
     * Releases the player at the recorded index and refreshes that view's play controls, then
     * clears the recorded index. The index is cleared even when the container is null.
     */
    private fun stopCurrentVideo() {
        if (videoContainer != null) {
            val videoView =
                videoContainer!!.getChildAt(PlayerState.playingIndex) as YiWeiKeVideoView
            videoView.releasePlayer()
            val videoView2 =
                videoContainer!!.getChildAt(PlayerState.playingIndex) as YiWeiKeVideoView
            videoView2.refreshPlayingUI()
        }
        PlayerState.playingIndex = -1
    }

    /**
     * Does the same release and UI refresh as stopCurrentVideo but for any index. It leaves
     * PlayerState.playingIndex unchanged, so callers set or reset it themselves.
     */
    private fun pauseVideoAt(index: Int) {
        if (videoContainer != null) {
            val videoView = videoContainer!!.getChildAt(index) as YiWeiKeVideoView
            videoView.releasePlayer()
            val videoView2 = videoContainer!!.getChildAt(index) as YiWeiKeVideoView
            videoView2.refreshPlayingUI()
        }
    }


    override fun getLayoutId() = R.layout.yiweike_activity_layout

    /**
     * Binds the views, installs the scroll and touch listeners and configures the refresh layout;
     * no data is fetched here.
     */
    protected override fun installViews(paramView: View) {
        super.installViews(paramView)
        menuCode = arguments?.getString("menuCode")
        scrollView = paramView.findViewById(R.id.scrollView)
        emptyView = paramView.findViewById(R.id.empty_view)
        scrollView?.setListener(object : YWKScrollView.ScrollListener {
            override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
                // While scrolling, a playing video is stopped once more than half of it has left
                // the screen, as judged by isShortView. Nothing is checked while
                // PlayerState.loadState is 0.
                if (PlayerState.loadState != 0) {
                    if (hasCurrentPlayer() && PlayerState.playingIndex > -1) {
                        val videoView = videoContainer!!.getChildAt(PlayerState.playingIndex)
                        val yScrollCount = measureHiddenHeight(videoView)
                        if (isShortView(
                                videoContainer!!.getChildAt(PlayerState.playingIndex),
                                yScrollCount
                            )
                        ) {
                            stopCurrentVideo()
                        }
                    }
                }
            }

            override fun onStateChanged(paramAnonymousScrollState: YWKScrollView.ScrollState) {
                // Each time scrolling comes to rest, the visible items are logged as exposed.
                if (paramAnonymousScrollState == YWKScrollView.ScrollState.IDLE) {
                    reportExposure()
                    LogUtils.d("埋点", "滑动停止了")
                }
            }
        })
        videoContainer = paramView.findViewById(R.id.video_container)
        refreshLayout = paramView.findViewById(R.id.refresh_layout)
        setScrollTouchListener()
        // Pull-to-refresh is off, so only load-more fetches, and each load-more asks for the next
        // page.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnLoadMoreListener {
            page++
            refreshData()
        }

    }

    fun refreshData() {
        // Asks for page `page` with a page size of 10.
        ApiServices.getScApi().getInfoTabContent(5, page, 10)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(
                BaseObserver(
                    this, false,
                    { homeInfoTabBean: HomeInfoTabBean ->
                        val list = homeInfoTabBean.floorContentList
                        // The spinner is finished first so that it also ends on an empty reply. An
                        // empty later page marks that there is no more data, and an empty first
                        // page returns without touching the existing views.
                        refreshLayout?.finishLoadMore()
                        if (list.isNullOrEmpty()) {
                            if (page != 1)
                                refreshLayout?.finishLoadMoreWithNoMoreData()
                            return@BaseObserver
                        }
                        // A later page appends views after the existing ones. Page 1 clears the
                        // container and replaces contentList, so child indices start again at 0.
                        if (page != 1) {
                            populateVideoViews(list)
                            contentList?.addAll(list)
                        } else {
                            videoContainer?.removeAllViews()
                            contentList = list as ArrayList<HomeInfoListBean>
                            populateVideoViews(list)
                        }
                        // playState mirrors the number of loaded items and is the loop bound in
                        // messageHandler and checkVideoStop.
                        contentList?.let {
                            PlayerState.playState = it.size
                        }
                    }
                )
            )
    }

    /**
     * Returns null when Gson throws; the exception is passed to CommonUtils.handleExcetionLog.
     */
    fun <T> parseJson(json: String?, classOfT: Class<T>): T? {
        var t: T? = null
        try {
            t = Gson().fromJson(json, classOfT) as T
        } catch (ex: Exception) {
            CommonUtils.handleExcetionLog(mContext, ex)
        }
        return t
    }

    /**
     * Logs one exposure entry for each child whose local visible rect is non-empty, using the item
     * at the same index in contentList.
     */
    fun reportExposure() {
        if (contentList.isNullOrEmpty()) return
        val count = videoContainer?.childCount ?: 0
        if (count == 0) return
        // The range includes count; getChildAt returns null for that index, and the null check
        // skips it.
        for (childIndex in 0..count) {
            val child = videoContainer?.getChildAt(childIndex)
            if (child != null && child.getLocalVisibleRect(Rect())) {
                val bean = contentList!![childIndex]
                // The last field joins menuCode and the item's buried fields with '#'.
                SaveLogUtil.saveLog(
                    this@YiWeiKeFragment.getBuriedClassName(),
                    "ACTION_PAGE_EXPOSE",
                    "",
                    "$menuCode#${bean.buriedActionCode}#${bean.buriedPosition}#${bean.buriedTitle}"
                )

            }
        }

    }

    /**
     * Maps each item to a YiWeiKeBean and appends a YiWeiKeVideoView that reports to
     * messageHandler. An empty list shows the empty view and hides the container instead.
     */
    fun populateVideoViews(contentList: List<HomeInfoListBean>?) {
        if (contentList.isNullOrEmpty()) {
            emptyView?.visibility = View.VISIBLE
            videoContainer?.visibility = View.GONE
            return
        }
        emptyView?.visibility = View.GONE
        videoContainer?.visibility = View.VISIBLE
        for (index in contentList.indices) {
            val bean = contentList[index]
            val ywkBean = YiWeiKeBean().apply {
                id = bean.id
                floorId = bean.floorId
                floorType = bean.floorType
                seqNo = bean.seqNo
                title = bean.title
                imageUrl = bean.imageUrl
                playUrl = bean.videoUrl
                userNum = bean.studyNum
                // fav, chapterId and lectureId are copied only when present; otherwise the bean
                // keeps its own values.
                bean.fav?.let {
                    isFav = it
                }
                contentId = bean.contentId
                bean.chapterId?.let {
                    chapterId = it.toInt()
                }
                bean.lectureId?.let {
                    lectureId = it.toInt()
                }
            }
            // The view's index is the container's child count before adding, so on later pages it
            // continues after the earlier children instead of restarting at the list position.
            videoContainer?.addView(
                YiWeiKeVideoView(
                    mContext, ywkBean,
                    messageHandler, videoContainer?.childCount ?: index, null
                )
            )
        }
    }

    /**
     * Detects that scrolling has come to rest after the finger lifts by reading scrollY every 200
     * ms until two readings match.
     */
    inner class ScrollIdleTouchListener : View.OnTouchListener {

        private var lastScrollY: Int = 0
        /**
         * What code used only for this listener's own settle-check messages.
         */
        private val scrollMessageWhat = -9983761
        private lateinit var scrollHandler: ScrollSettleHandler

        init {
            scrollHandler = ScrollSettleHandler()
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Publishes this handler to the fragment so that onPause can cancel pending checks.
            this@YiWeiKeFragment.scrollHandler = scrollHandler
            when (event.action) {
                // Only a finger release starts polling, and each ACTION_UP queues another chain of
                // checks.
                MotionEvent.ACTION_UP -> {
                    scrollHandler.let {
                        it.sendMessageDelayed(
                            it.obtainMessage(scrollMessageWhat, view),
                            200
                        )
                    }
                }
            }
            return false
        }

        inner class ScrollSettleHandler : Handler() {

            /**
             * Equal readings mean the view has stopped; otherwise it stores the new value and
             * checks again in 200 ms. For example, starting from 0, readings of 480 and then 480
             * settle on the second check.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val scrollView = msg.obj as View
                when (msg.what) {
                    scrollMessageWhat -> {
                        // 滚动停止了
                        if (lastScrollY == scrollView.scrollY) {
                            onScrollSettled(scrollView)
                        } else {
                            sendMessageDelayed(
                                obtainMessage(scrollMessageWhat, scrollView),
                                200
                            )
                            lastScrollY = scrollView.scrollY
                        }
                    }
                }
            }
        }

        private fun onScrollSettled(scrollView: View) {
            // Nothing to do once scrolling has settled.
        }
    }

    /**
     * A failed later page ends the load-more spinner and steps page back so it is fetched again.
     * When nothing was ever loaded, the empty
     * view is shown and load-more is turned off until onResume turns it back on.
     */
    override fun loadDataError(code: String?, message: String?) {
        super.loadDataError(code, message)
        if (page != 1) {
            page--
            refreshLayout?.finishLoadMore()
        }
        if (contentList.isNullOrEmpty()) {
            emptyView?.visibility = View.VISIBLE
            videoContainer?.visibility = View.GONE
            refreshLayout?.setEnableLoadMore(false)
        }
    }

    /**
     * Cancels the queued messages of both handlers so no play, scroll or settle step runs while
     * paused, then releases playing videos through the same path as the event subscriber.
     */
    override fun onPause() {
        super.onPause()
        messageHandler.removeCallbacksAndMessages(null)
        scrollHandler?.removeCallbacksAndMessages(null)
        checkVideoStop(NotifyTabRecycleEvent(true))
    }

    /**
     * Every resume reloads from page 1, which clears and rebuilds all video views. reportExposure
     * runs on whatever views are present at this point.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        refreshLayout?.setEnableLoadMore(true)
        refreshData()
        reportExposure()
        SaveLogUtil.saveLog(
            getBuriedClassName(),
            "ACTION_PAGE_EXPOSE",
            "",
            "0313005#\$4#\$4#大世界"
        )
    }

    /**
     * Runs on the main thread via EventBus and directly from onPause. It releases each child up to
     * PlayerState.playState whose player is playing, then clears the recorded index. Any
     * exception, such as a missing child, is logged and ends the walk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkVideoStop(checkVideoStop: NotifyTabRecycleEvent) {
        LogUtils.e("[YiWeiKeFragment]", "checkVideoStop()")
        if (videoContainer == null) return
        try {
            var index = 0
            val count = PlayerState.playState
            // The count check keeps the do-while from casting child 0 when nothing is loaded.
            if (count > 0) {
                do {
                    val videoView = videoContainer?.getChildAt(index) as YiWeiKeVideoView
                    val player = videoView.getPlayer()
                    if (player != null && player.isPlaying) {
                        pauseVideoAt(index)
                    }
                    index++
                } while (index < count)
            }
            PlayerState.playingIndex = -1
        } catch (e: Exception) {
            Log.e("[YiWeiKeFragment]", "checkVideoStop() : Exception = $e")
        }
    }
}
