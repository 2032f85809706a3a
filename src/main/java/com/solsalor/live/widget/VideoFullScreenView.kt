/*
 * Hosts the full-screen call layout and builds two helpers over it. LiveCallControls sits in
 * controller_parent and sends its button events back through the ControlListener methods, and
 * VideoCallWidget sits in show_parent. setData replaces both helpers for a new team and gives each
 * the TRTCCloud stored by bindTrtcCloud, so binding works before or after setData. Leave and
 * minimize events go on to the VideoFullScreenListener.
 */
package com.solsalor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solsalor.bean.TeamDetail
import com.solsalor.live.R
import com.tencent.trtc.TRTCCloud

/**
 * The full-screen call: the call view (doctor, operator, local and remote video) under the call
 * controls, for the call shown in the small window.
 */
class VideoFullScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LiveCallControls.ControlListener {

    interface VideoFullScreenListener {
        fun onLeave()
        fun onMinimize()
    }

    private var listener: VideoFullScreenListener? = null
    private var controls: LiveCallControls? = null
    private var callView: VideoCallWidget? = null
    private var trtcCloud: TRTCCloud? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_full_screen, this)
    }

    fun setListener(listener: VideoFullScreenListener?) {
        this.listener = listener
    }

    fun bindTrtcCloud(trtcCloud: TRTCCloud?) {
        this.trtcCloud = trtcCloud
        // Updates only the helpers that already exist. Helpers built by a later setData read
        // trtcCloud when they are created.
        controls?.setTrtcCloud(trtcCloud)
        callView?.setTrtcCloud(trtcCloud)
    }

    /**
     * Shows the call of this team: video controls for a video call (live type 0), speaker controls
     * otherwise.
     */
    fun setData(teamDetail: TeamDetail?) {
        // The old helpers are released before new ones are built over the same parent views.
        controls?.release()
        // liveType 0 gives state 0. Any other value, or a missing team or live info, gives state
        // 2.
        val state = if (teamDetail?.liveInfo?.liveType == 0) 0 else 2
        controls = LiveCallControls(findViewById<ViewGroup>(R.id.controller_parent), teamDetail, context).apply {
            bindViews()
            setControlListener(this@VideoFullScreenView)
            setTrtcCloud(trtcCloud)
            setCallState(state)
        }
        callView?.release()
        callView = VideoCallWidget(findViewById<ViewGroup>(R.id.show_parent), teamDetail, context).apply {
            bindViews()
            setTrtcCloud(trtcCloud)
            setCallState(state)
        }
    }

    fun startLocalPreview() {
        controls?.setPreviewEnabled(true)
    }

    fun setSupportStatus(status: Int) {
        callView?.setSupportStatus(status)
    }

    fun setTipVisible(visible: Boolean) {
        controls?.setTipVisible(visible)
    }

    fun setMuted(muted: Boolean) {
        // Sets only the selected look of the mute view and does not touch the microphone.
        findViewById<View>(R.id.mute)?.isSelected = muted
    }

    fun dispose() {
        controls?.release()
        callView?.release()
    }

    override fun onMinimizeClicked() {
        listener?.onMinimize()
    }

    override fun onRejectClicked() {
        // Rejecting and leaving both end in onLeave.
        listener?.onLeave()
    }

    override fun onJoinClicked() {
    }

    override fun onLeaveClicked() {
        listener?.onLeave()
    }

    override fun onMirrorChanged(mirrored: Boolean) {
        callView?.startLocalVideo(mirrored)
    }
}
