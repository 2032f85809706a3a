/*
 * Overlays playback controls on a video player: a play/pause button, an orientation toggle, a
 * refresh button, a loading spinner and a bottom bar whose height can be scaled. The caller hands
 * in a PlayerControl through setVideoPlayer; until then every player call goes through a safe call
 * and does nothing, and startPlayback returns false. Taps reach onClick and are forwarded to the
 * player, while player event codes arriving in onPlayEvent switch the spinner and the play icon.
 * After destroy, startPlayback refuses to start again.
 */
package com.solsalor.widget.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.solsalor.R
import com.solsalor.common.utils.CommonUtilsKt
import com.tencent.rtmp.TXLiveConstants

open class SimpleControllerImpl : FrameLayout, View.OnClickListener,
    PlayEventListener {
    protected var contentView: View? = null
    protected var mVideoPlayer: PlayerControl? = null
    /**
     * Holds the most recent event code passed to onPlayEvent.
     */
    protected var mStatus = 0
    private var destroyed = false
    protected var mPbLoading: ProgressBar? = null
    protected var mIvStart: ImageView? = null
    private var screenButton: ImageView? = null
    private var refreshButton: ImageView? = null
    private var bottomLayout: View? = null
    /**
     * 0 means the base bottom-bar height has not been loaded yet; setBottomHeight fills it on
     * first use.
     */
    private var bottomHeight = 0
    private var context:Context? = null

    /**
     * Each constructor calls the open initView, so overrides of initView, findViews and
     * bindListeners run before a subclass's own property initializers.
     */
    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initView(context)
    }

    private fun toggleFullScreen() {
        // Requests portrait when getScreenOrientation returns 0 and landscape otherwise; with no
        // activity found, nothing happens.
        val activity = CommonUtilsKt.getActivity(context)
        if (activity != null) {
            Log.i("toggleFullScreen", "")
            activity.requestedOrientation = if (CommonUtilsKt.getScreenOrientation(activity) == 0) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    private fun togglePlayPause() {
        // Comparing with true treats a missing player as not playing, so that case takes the else
        // branch, shows the pause icon, and the resume call is skipped.
        if (mVideoPlayer?.isPlaying() == true) {
            mVideoPlayer?.pause()
            mIvStart?.setImageResource(R.drawable.ic_live_play)
        } else {
            mIvStart?.setImageResource(R.drawable.ic_live_pause)
            mVideoPlayer?.resume()
        }
    }

    /**
     * 销毁播放器，之后无法再开始播放
     */
    fun destroy() {
        // The flag is set before the player is destroyed, and startPlayback checks it to refuse
        // any later start.
        destroyed = true
        mVideoPlayer?.onDestroy()
    }

    fun getLayout(): Int {
        return R.layout.view_live_player_controller
    }

    open fun bindListeners() {
        mIvStart?.setOnClickListener(this)
        screenButton?.setOnClickListener(this)
        refreshButton?.setOnClickListener(this)
    }

    open fun initView(context: Context) {
        // With this as the root, the children are attached to the controller, and inflate returns
        // the root, so contentView is the controller itself.
        contentView = LayoutInflater.from(this.context).inflate(getLayout(), this)
        // In the layout editor no views are looked up and no listeners are bound, so the view
        // fields stay null.
        if (!isInEditMode) {
            findViews()
            bindListeners()
        }
    }

    open fun findViews() {
        mIvStart = contentView?.findViewById(R.id.play)
        screenButton = contentView?.findViewById(R.id.screen)
        mPbLoading = contentView?.findViewById(R.id.pb_loading)
        refreshButton = contentView?.findViewById(R.id.refresh)
        bottomLayout = contentView?.findViewById(R.id.bottom_controller_layout)
    }

    open fun startPlayback(url: String?): Boolean {
        if (destroyed) {
            Log.e("SimpleControllerImpl", "this object has been destroyed")
            return false
        }
        // With no player set, success is false; on success the spinner stays visible until a play
        // event hides it.
        val success = mVideoPlayer?.startPlay(url)?:false
        mPbLoading?.visibility = if (success) View.VISIBLE else View.GONE
        return success
    }

    open fun stopPlayback() {
        mVideoPlayer?.stopPlay()
    }

    open fun setVideoPlayer(videoPlayer: PlayerControl) {
        mVideoPlayer = videoPlayer
    }

    open fun setProgressVisible(visibility: Int) {
    }

    /**
     * Clicks on views other than play, screen and refresh are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.play -> togglePlayPause()
            R.id.screen -> toggleFullScreen()
            R.id.refresh -> mVideoPlayer?.reStart()
            else -> {
            }
        }
    }

    override fun onNetStatus(bundle: Bundle?) {
        super.onNetStatus(bundle)
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        Log.d("SimpleControllerImpl", "onPlayEvent: event = $event")
        mStatus = event
        // 根据播放器事件码切换加载进度和播放按钮
        when (event) {
            // Errors, the first received frame and progress updates all end the loading state;
            // only begin and end also switch the play icon.
            TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> mPbLoading?.visibility = GONE
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                mPbLoading?.visibility = GONE
                mIvStart?.setImageResource(R.drawable.ic_live_pause)
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                mPbLoading?.visibility = GONE
                mIvStart?.setImageResource(R.drawable.ic_live_play)
            }
            // Loading and reconnect warnings show the spinner again.
            TXLiveConstants.PLAY_EVT_PLAY_LOADING, TXLiveConstants.PLAY_WARNING_RECONNECT -> mPbLoading?.visibility = VISIBLE
        }
    }

    fun setBottomHeight(percent: Float) {
        if (bottomLayout == null) return
        // The dp_40 size is read once and cached, so later calls scale from the same base.
        if (bottomHeight == 0) {
            bottomHeight = bottomLayout!!.context.resources
                .getDimensionPixelOffset(R.dimen.dp_40)
        }
        // For example, if dp_40 resolves to 120 px, a percent of 0.5 gives 60 px, and a percent of
        // 0.004 gives 0.48, which truncates to 0.
        bottomLayout!!.layoutParams.height = (bottomHeight * percent).toInt()
        // Assigning the params back makes the view lay out again with the new height.
        bottomLayout!!.setLayoutParams(bottomLayout!!.layoutParams)
        // A height of 0 hides the bar with GONE; any other height makes it visible again.
        bottomLayout!!.visibility = if (bottomLayout!!.layoutParams.height == 0) View.GONE else View.VISIBLE
    }
}
