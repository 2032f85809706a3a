/*
 * Plays a vertically paged list of videos, starting from one video fetched by the id in the
 * Intent's VideoParam and then loading earlier and later videos as the user scrolls near either
 * end. The layout manager's page callbacks drive playback: settling on a page starts its
 * SimpleVideoView and reports a play, and leaving a page releases that page's player.
 * playingPosition and releasedPosition stop these callbacks from acting twice on one page. Item
 * child clicks handle closing, comments, deletion, sharing and likes, and the lifecycle methods
 * pause, resume and release whichever player was started last.
 */
package com.solsalor.yunque.activitys.playvideo

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.EmptyBridgeListener
import com.solsalor.annotationapi.H5Bridge
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.bean.VideoListBeanItem
import com.solsalor.common.bean.VideoParam
import com.solsalor.common.event.DeleteVideoEvent
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.Preference
import com.solsalor.http.ApiServiceProvider
import com.solsalor.view.ConfirmDialog
import com.solsalor.yunque.R
import com.solsalor.yunque.eventbus.VideoFinishEvent
import com.solsalor.yunque.utils.common.PreferenceManager
import com.solsalor.yunque.widget.dialog.SharePopupWindowNew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListPlayActivity: BaseActivity() {

    /**
     * Set before a delete request and cleared when it ends and when a like succeeds; while set,
     * the delete confirmation does nothing, and so does a like when the adapter's liked flag is
     * false.
     */
    var isRequesting = false

    private var videoParam: VideoParam? = null
    /**
     * Last first-visible position seen when scrolling stopped; it starts at 0, so stopping on the
     * first page never triggers a load.
     */
    var firstVisiblePosition = 0
    /**
     * Player most recently started by playVideo; onPause, onResume and onDestroy act only on this
     * one.
     */
    private var currentVideoView: SimpleVideoView? = null
    /**
     * Passed as the type argument of getVideoSlideList; it also picks where results are inserted
     * and which loading flag guards the request.
     */
    private val loadBottomType = 1
    private val loadTopType = 2

    val mAdapter: VideoListPlayAdapter by lazy {
        VideoListPlayAdapter()
    }

    /**
     * Persisted flag; once set to true, showMaskGuide never shows the guide again.
     */
    private var alreadyShowMask by Preference("already_show_mask", false)

    /**
     * -1 means nothing is playing; deleteVideo resets both positions so the next settled page
     * plays even if its index is unchanged.
     */
    private var playingPosition = -1
    private var releasedPosition = -1
    /**
     * Separate flags let a top load and a bottom load run at the same time while blocking a second
     * request in the same direction.
     */
    private var loadingTop = false
    private var loadingBottom = false
    private val video_list_view by lazy { findViewById<RecyclerView>(R.id.video_list_view) }
    private val mask_view by lazy { findViewById<View>(R.id.mask_view) }
    private val nav_image_zan by lazy { findViewById<View>(R.id.nav_image_zan) }

    /**
     * Each read builds a new H5Bridge bound to this activity with a logging listener.
     */
    val jsApi: H5Bridge
        get() = H5Bridge.create(
            this,
            JsCallbackLogger()
        )

    /**
     * Calls the default handling first, then logs the callback only when a parameter object is
     * present.
     */
    internal class JsCallbackLogger : EmptyBridgeListener() {
        override fun onCallBack(
            name: String?,
            callBackId: String?,
            param: JSONObject?
        ) {
            super.onCallBack(name, callBackId, param)
            param?.let {
                LogUtils.e("===", "onCallBack: name = $name callBackId = $callBackId param = ${it.toJSONString()}")
            }
        }
    }

    override fun initData() {
        super.initData()
        // If the extra is missing, videoParam stays null and no video is requested.
        videoParam = intent?.getSerializableExtra("VideoParam") as VideoParam?

        videoParam?.let { getVideoDetail(it) }
    }

    override fun initListener() {
        super.initListener()

        // getItem can return null, so every branch below either checks the item or goes through a
        // status check that a null item fails.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val videoItemBean = mAdapter.getItem(position)
            when (view.id) {
                R.id.nav_image_close -> {
                    finish()
                }
                R.id.nav_image_comment -> {
                    // Only status 2 or 6 allows commenting; a null item also fails this test,
                    // since a null status is neither value.
                    if (videoItemBean?.status != 2 && videoItemBean?.status != 6) {
                        CommonUtilsKt.showToast("视频审核未通过，不能评论")
                        return@setOnItemChildClickListener
                    }
                    // The comment sheet opens only when the item has a non-empty topicUrl;
                    // otherwise the tap does nothing.
                    if ((videoItemBean?.topicUrl ?: "").isNotEmpty()) {
                        VideoCommentListFragment().also {
                            it.topicUrl = videoItemBean?.topicUrl ?: ""
                        }.show(supportFragmentManager, VideoCommentListFragment::class.java.simpleName)
                    }
                }
                // 删除
                R.id.nav_image_delete -> {
                    // With no item at this position there is nothing to delete, so no dialog is
                    // shown.
                    videoItemBean ?: return@setOnItemChildClickListener
                    object: ConfirmDialog(mContext, "确认删除你的作品", "删除后无法找回，确认删除？", "取消", "确认删除"){
                        override fun leftBtDo() {
                            dismiss()
                        }

                        override fun rightBtDo() {
                            // Deletion is skipped while isRequesting is set. The flag is cleared
                            // when the delete request ends and in the like success callback.
                            if (!isRequesting) {
                                isRequesting = true
                                dismiss()
                                // Uses the position captured when the delete icon was tapped.
                                deleteVideo(videoItemBean.id, position)
                            }
                        }
                    }.show()
                }
                // 分享
                R.id.iv_share_to_wechat -> {
                    // Same status gate as commenting: only status 2 or 6 may be shared.
                    if(videoItemBean?.status != 2 && videoItemBean?.status != 6){
                        CommonUtilsKt.showToast("视频审核未通过，不能分享")
                        return@setOnItemChildClickListener
                    }
                    SharePopupWindowNew(this, videoItemBean?.liteAVShareDto).showAtLocation(view, Gravity.BOTTOM, 0, 0)
                }
                // 点赞
                R.id.iv_like -> {
                    if(videoItemBean?.status != 2 && videoItemBean?.status != 6){
                        CommonUtilsKt.showToast("视频审核未通过，不能点赞")
                        return@setOnItemChildClickListener
                    }
                    // When the adapter's liked flag is set, it is cleared and a request is sent
                    // only if the item is not yet liked; otherwise a request is sent only while
                    // isRequesting is false. likeVideo flips the state according to the item's
                    // current likeFlag.
                    if (mAdapter.liked) {
                        mAdapter.liked = false
                        if (!videoItemBean.likeFlag) likeVideo(videoItemBean, view)
                    } else {
                        if (!isRequesting) likeVideo(videoItemBean, view)
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_activity_video_list_play
    }

    override fun initView() {
        super.initView()

        // Its listener reports page changes and replaces manual position tracking for playback.
        val fuckLayoutManager = FuckLayoutManager(this, RecyclerView.VERTICAL)

        fuckLayoutManager.apply {
            setListener(object : FuckLayoutManager.OnSnapPageListener {
                // Frees the player of the page being left; releaseVideo ignores a repeat for the
                // same position.
                override fun onPageReleased(isNext: Boolean, position: Int, itemView: View?) {
                    LogUtils.e("============", "onPageRelease:$position")
                    releaseVideo(itemView, position)
                }

                // Starts the page the list came to rest on; playVideo ignores a repeat for the
                // same position.
                override fun onPageSettled(position: Int, isNext: Boolean, itemView: View) {
                    LogUtils.e("============", "onPageSelected:$position")
                    playVideo(position, itemView)
                }

                // Plays position 0 when the first page is attached, since no settle event has
                // occurred yet.
                override fun onPageAttached(itemView: View?) {
                    LogUtils.e("============", "onInitComplete:0")
                    playVideo(0, itemView)
                }
            })

            isItemPrefetchEnabled = true
        }

        video_list_view.apply {
            layoutManager = fuckLayoutManager
            setHasFixedSize(true)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Loads are checked only once scrolling stops. Example: with 10 items,
                        // stopping at position 8 gives 8 >= 8 and loads after the last item;
                        // stopping at 2 loads before item 0. With 3 items, position 1 meets both
                        // tests and requests both ends.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val pos = (video_list_view.layoutManager as FuckLayoutManager).findFirstVisibleItemPosition()
                            if(firstVisiblePosition == pos){
                                LogUtils.e("===","pos没有变，直接返回")
                                return
                            }
                            firstVisiblePosition = pos

                            // The first item is the anchor id the server pages backwards from.
                            if (pos <= 2) {
                                LogUtils.e("===", "pos:$pos  头部不足2条，请求TOP数据")
                                val videoItemBean = mAdapter.getItem(0)
                                getVideoList(loadTopType, videoItemBean)
                            }
                            if (pos >= mAdapter.itemCount - 2){
                                val videoItemBean = mAdapter.getItem(mAdapter.itemCount - 1)
                                LogUtils.e("===", "pos:$pos  尾部不足2条，请求BOTTOM数据")
                                getVideoList(loadBottomType, videoItemBean)
                            }
                        }
                    }
                }
            })
        }

        showMaskGuide()
    }

    /**
     * Runs once per stored preference. It shows the mask and bounces nav_image_zan between -220
     * and 220 px on a reversing, endless 1000 ms loop. A tap hides the mask and cancels the
     * animation, and after 3000 ms the mask is hidden if it is still visible.
     */
    private fun showMaskGuide() {
        if (!alreadyShowMask) {
            mask_view.visibility = View.VISIBLE
            val objectAnimator = ObjectAnimator.ofFloat(nav_image_zan, "translationY", -220f, 220f)
            // 添加动画时长
            objectAnimator.duration = 1000
            // 设置动画无限循环
            objectAnimator.repeatCount = ObjectAnimator.INFINITE
            objectAnimator.repeatMode = ObjectAnimator.REVERSE
            objectAnimator.start()

            // Stored as soon as the guide starts, so leaving the screen early still counts as
            // shown.
            alreadyShowMask = true

            mask_view.setOnClickListener {
                mask_view.visibility = View.GONE
                objectAnimator.cancel()
            }

            mask_view.postDelayed({
                if (mask_view.visibility == View.VISIBLE) {
                    mask_view.visibility = View.GONE
                }
            }, 3000)
        }
    }

    /**
     * 释放当前播放的视频
     */
    private fun releaseVideo(itemView: View?, position: Int) {
        // releasedPosition is recorded only when the page contains a player view.
        itemView ?: return
        if (releasedPosition == position) {
            return
        }
        val videoView = itemView.findViewById<SimpleVideoView>(R.id.afl_list_video)
        videoView?.let {
            it.release()
            releasedPosition = position
        }
    }

    /**
     * 播放视频
     */
    private fun playVideo(position: Int, itemView: View?) {
        // playingPosition is updated and a play is reported even when the resource URL is empty
        // and nothing starts.
        itemView ?: return
        // 防止重复播放
        if (playingPosition == position) {
            return
        }
        val videoView = itemView.findViewById<SimpleVideoView>(R.id.afl_list_video)
        // Indexes adapter data directly, so position must match the adapter's current list.
        val resourceUrl = mAdapter.data[position].resourceUrl
        if (resourceUrl.isNotEmpty()) {
            videoView.startPlay(resourceUrl)
        }
        playingPosition = position
        currentVideoView = videoView
        increasePlayCount(mAdapter.data[position].id)
    }

    private fun getVideoList(type: Int, videoListBeanItem: VideoListBeanItem?) {
        videoListBeanItem?.let {
            // The inline if picks the flag for this direction; a request already in flight in the
            // same direction makes this call return.
            if (if (type == loadTopType) loadingTop else loadingBottom) return
            if (type == loadTopType) loadingTop = true else loadingBottom = true
            // The anchor item's circleId and id, plus the tab from the Intent, choose the page;
            // doAfterTerminate clears the direction's flag on success and on error alike.
            ApiServiceProvider.getScApiService()
                    .getVideoSlideList(it.circleId, videoParam?.videoTab!!, type, it.id)
                    .compose(RxUtils.rxSchedulerAndResult())
                    .doAfterTerminate { if (type == loadTopType) loadingTop = false else loadingBottom = false }
                    .subscribe(BaseObserver<List<VideoListBeanItem>?>(this@VideoListPlayActivity, false) { response ->
                        response?.run {
                            if (isNotEmpty()) {
                                // Top results are inserted at index 0 in the order received, and
                                // bottom results are appended; a null or empty response changes
                                // nothing.
                                if (type == loadTopType) {
                                    mAdapter.addData(0, this)
                                } else {
                                    mAdapter.addData(this)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Adds the single detail item first, so the list has its anchor before either page arrives,
     * then requests both directions from it at once.
     */
    private fun getVideoDetail(param: VideoParam) {
        ApiServiceProvider.getScApiService().getNativeVideoInfo(param.videoId)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<VideoListBeanItem?>(this, false) { response ->
                    response?.run {
                        mAdapter.addData(this)
                        getVideoList(loadBottomType, response)
                        getVideoList(loadTopType, response)
                    }
                })
    }

    /**
     * On success, posts DeleteVideoEvent and then closes the screen or removes the row;
     * isRequesting is cleared in the callback and again after termination, so an error also
     * unblocks the dialog.
     */
    private fun deleteVideo(id: Int, position: Int) {
        ApiServiceProvider.getScApiService().deleteVideo(id)
                .compose(RxUtils.rxSchedulerAndResult())
                .doAfterTerminate { isRequesting = false }
                .subscribe(BaseObserver<Any?>(this, false) { response ->
                    isRequesting = false
                    EventBus.getDefault().post(DeleteVideoEvent())
                    val itemCount = mAdapter.itemCount
                    // A count of 1 means the deleted video was the only one, so there is nothing
                    // left to show.
                    if (itemCount == 1) {
                        finish()
                    } else {
                        playingPosition = -1
                        releasedPosition = -1
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }

    /**
     * Fire-and-forget: the result is only logged, and failures do not affect playback.
     */
    private fun increasePlayCount(id: Int) {
        ApiServiceProvider.getScApiService().increaseNum(id)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<Any?>(this, false) { response ->
                    LogUtils.e("======", "播放次数接口增加成功")
                })
    }

    /**
     * Sends the item's discussId and topicId. On success it toggles the like from the item's
     * current likeFlag, e.g. false with count 5 becomes true with 6, updates the row's views, and
     * writes the item back at its index if it is still in the list.
     */
    private fun likeVideo(it: VideoListBeanItem, view: View) {
        val params = HashMap<String, Any>(2)
        params["discussid"] = it.discussId
        params["topicid"] = it.topicId

        ApiServiceProvider.getScApiService().likeInteraction(params)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<Any?>(this, false) { response ->
                    isRequesting = false
                    val index = mAdapter.data.indexOf(it)
                    if (!it.likeFlag) {
                        it.likeCount++
                        it.likeFlag = true
                        updateLikeView(view, true, it.likeCount)
                    } else {
                        it.likeCount--
                        it.likeFlag = false
                        updateLikeView(view, false, it.likeCount)
                    }
                    if (index >= 0) mAdapter.data[index] = it
                })
    }

    /**
     * Expects source to be an AppCompatImageView whose parent holds the count text and the
     * animation view. A like swaps the icon and fades that view from alpha 1 to 0 while moving it
     * up 165 px over 1000 ms; an unlike only swaps the icon.
     */
    private fun updateLikeView(source: View, like: Boolean, likeCount: Int) {
        val imageLike = source as AppCompatImageView
        val root = imageLike.parent as ViewGroup
        val textLike: TextView = root.findViewById<View>(R.id.video_action_zan_num) as AppCompatTextView
        val nav_image_zan_like = root.findViewById<View>(R.id.video_action_zan_anim)

        textLike.text = likeCount.toString()

        if (like) {
            imageLike.setImageResource(R.drawable.lease_vod_like)
            val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            val translate = PropertyValuesHolder.ofFloat("translationY", 0f, -165f)
            nav_image_zan_like.visibility = View.VISIBLE
            ObjectAnimator.ofPropertyValuesHolder(nav_image_zan_like, alpha, translate).setDuration(1000).start()
        } else {
            imageLike.setImageResource(R.drawable.lease_vod_like_no)
        }
    }

    /**
     * Pauses only the most recently started player; other pages have either been released or never
     * started.
     */
    override fun onPause() {
        super.onPause()
        currentVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        currentVideoView?.resume()
    }

    /**
     * Resets the stored mobile_data_warning flag to false and releases the last started player.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferenceManager.saveBoolean("mobile_data_warning", false)
        currentVideoView?.release()
    }

    /**
     * Delivered on the main thread; any VideoFinishEvent received closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VideoFinishEvent?) {
        finish()
    }
}
