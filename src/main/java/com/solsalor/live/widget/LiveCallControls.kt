/*
 * Drives a call's control bar. bindViews looks up the buttons and sends their clicks to onClick.
 * setCallState chooses which buttons are shown and restarts the call timer. The mute, speaker and
 * camera buttons act on the TRTCCloud given through setTrtcCloud, and reject, join, leave and
 * minimize are passed on to the ControlListener. bindViews must run before any other call because
 * the views are lateinit. On minimize, the mute, speaker and camera choices are written into the
 * room helper from TicRoomManager, and setMicEnabled and setPreviewEnabled read them back from
 * there.
 */
package com.solsalor.live.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsalor.bean.TeamDetail
import com.solsalor.live.R
import com.solsalor.live.tic.TicRoomManager
import com.solsalor.live.tic.impl.CallState
import com.tencent.trtc.TRTCCloud
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * teamDetail may be null; here its live info is used only as the timer's starting value.
 */
class LiveCallControls(
    private val parentView: ViewGroup,
    private val teamDetail: TeamDetail?,
    context: Context
) : View.OnClickListener {

    /**
     * Receives the button actions that this class does not carry out itself; each call is skipped
     * while no listener is set.
     */
    interface ControlListener {
        fun onMinimizeClicked()
        fun onRejectClicked()
        fun onJoinClicked()
        fun onLeaveClicked()
        fun onMirrorChanged(mirrored: Boolean)
    }

    // -1: waiting to join, 0: joined with camera controls, 2: joined with speaker controls
    private var callState: Int = 0
    // audio route for TRTCCloud.setAudioRoute; 0 shows hands-free as selected
    private var speakerState: Int = 0
    /**
     * Current mute choice; each mute click flips it, and the minimize click copies it into the
     * room helper.
     */
    private var muted: Boolean = false
    private var controlListener: ControlListener? = null
    /**
     * While this is null, clicks still update the button labels and selection, but no audio or
     * camera call is made.
     */
    private var trtcCloud: TRTCCloud? = null

    private lateinit var smallView: View
    private lateinit var rejectView: View
    private lateinit var joinView: View
    private lateinit var muteView: TextView
    private lateinit var leaveView: View
    private lateinit var speakerView: TextView
    private lateinit var switchCameraView: View
    private lateinit var timeView: TextView
    private lateinit var tipView: TextView

    /**
     * startTimer disposes and clears every entry before adding a new one, so at most one timer
     * subscription is live.
     */
    private val timerSubscriptions = mutableListOf<Disposable>()
    /**
     * Counted in milliseconds: updateTimeText adds 1000 per tick and divides by 1000 for display.
     */
    private var elapsedSeconds: Int = 0
    /**
     * Room helper fetched in bindViews; when it is null there is no saved state, and setMicEnabled
     * and setPreviewEnabled fall back to their defaults.
     */
    private var liveSession: CallState? = null

    /**
     * Must be called once before any other method, since every view field is lateinit and the
     * click handler is installed here.
     */
    fun bindViews() {
        smallView = parentView.findViewById(R.id.small)
        rejectView = parentView.findViewById(R.id.reject)
        joinView = parentView.findViewById(R.id.join)
        muteView = parentView.findViewById(R.id.mute)
        leaveView = parentView.findViewById(R.id.leave)
        speakerView = parentView.findViewById(R.id.speaker)
        switchCameraView = parentView.findViewById(R.id.switch_camera)
        timeView = parentView.findViewById(R.id.time)
        tipView = parentView.findViewById(R.id.tip)

        muteView.setTag(R.id.no_click_repeat, "")
        speakerView.setTag(R.id.no_click_repeat, "")
        switchCameraView.setTag(R.id.no_click_repeat, "")

        bindClickListeners()
        liveSession = TicRoomManager.getInstance().getRoomHelper()
    }

    private fun bindClickListeners() {
        smallView.setOnClickListener(this)
        rejectView.setOnClickListener(this)
        joinView.setOnClickListener(this)
        muteView.setOnClickListener(this)
        leaveView.setOnClickListener(this)
        speakerView.setOnClickListener(this)
        switchCameraView.setOnClickListener(this)
    }

    fun setControlListener(listener: ControlListener?) {
        controlListener = listener
    }

    /**
     * The views are switched before the new state is stored. applyCallState does not read
     * callState, but setMicEnabled does later. A state other than -1, 0 or 2 changes no view but
     * is still stored.
     */
    fun setCallState(state: Int) {
        applyCallState(state)
        callState = state
    }

    private fun applyCallState(state: Int) {
        when (state) {
            2 -> {
                rejectView.visibility = View.GONE
                joinView.visibility = View.GONE
                muteView.visibility = View.VISIBLE
                leaveView.visibility = View.VISIBLE
                speakerView.visibility = View.VISIBLE
                // Marks hands-free as selected without changing speakerState.
                speakerView.isSelected = true
                switchCameraView.visibility = View.GONE
                timeView.visibility = View.VISIBLE
                smallView.visibility = View.VISIBLE
                // Every entry into state 0 or 2 replaces the running timer with a new one, which
                // ticks until release().
                startTimer()
            }
            -1 -> {
                // Only reject and join are shown; the time, minimize and tip views keep whatever
                // visibility they had before.
                rejectView.visibility = View.VISIBLE
                joinView.visibility = View.VISIBLE
                muteView.visibility = View.GONE
                leaveView.visibility = View.GONE
                speakerView.visibility = View.GONE
                switchCameraView.visibility = View.GONE
            }
            0 -> {
                rejectView.visibility = View.GONE
                joinView.visibility = View.GONE
                muteView.visibility = View.VISIBLE
                leaveView.visibility = View.VISIBLE
                speakerView.visibility = View.GONE
                switchCameraView.visibility = View.VISIBLE
                timeView.visibility = View.VISIBLE
                smallView.visibility = View.VISIBLE
                startTimer()
            }
        }
    }

    fun getTrtcCloudOrNull(): TRTCCloud? = trtcCloud

    fun startTimer() {
        timerSubscriptions.forEach { it.dispose() }
        timerSubscriptions.clear()
        // Starts from the live info's continuedTime, or from 0 when the team detail or any field
        // along the chain is null.
        elapsedSeconds = teamDetail?.liveInfo?.continuedTime?.toInt() ?: 0
        // Shown at once because interval emits its first value only after one second; the first
        // text is therefore the start value plus one second.
        updateTimeText()
        val timerSub = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn moves each tick to the main thread, where the TextView may be updated.
                updateTimeText()
            }
        timerSubscriptions.add(timerSub)
    }

    // Advances the elapsed time (milliseconds) by one second and shows it as mm:ss.
    private fun updateTimeText() {
        // Example: 59000 becomes 60000, which is 60 s, 1 minute and 0 seconds, shown as 01:00.
        // After 99 minutes the minute part grows to three digits.
        elapsedSeconds += 1000
        val totalSeconds = elapsedSeconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val builder = StringBuilder()
        if (minutes < 10) builder.append("0")
        builder.append(minutes).append(":")
        if (seconds < 10) builder.append("0")
        builder.append(seconds)
        timeView.text = builder.toString()
    }

    fun setTrtcCloud(trtcCloud: TRTCCloud?) {
        this.trtcCloud = trtcCloud
    }

    fun setTipVisible(visible: Boolean) {
        tipView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Enabling restores the saved mute and speaker choices by simulating clicks. Each value is
     * first set to the opposite of the saved one, because every click flips it once more.
     */
    fun setMicEnabled(enabled: Boolean) {
        if (enabled) {
            trtcCloud?.startLocalAudio(2)
            liveSession?.let { session ->
                speakerState = if (!session.isEnabled) 1 else 0
                muted = session.isMute
                // pre-toggle so the simulated clicks below restore the saved state
                speakerState = speakerState xor 1
                muted = !session.isMute
                // callOnClick runs onClick, so the restored values reach TRTCCloud and the button
                // labels through the same path as a real tap.
                muteView.callOnClick()
                speakerView.callOnClick()
            }
            // With no saved state in speaker mode, one click flips speakerState once from its
            // current value and applies the resulting route.
            if (liveSession == null && callState == 2) {
                speakerView.callOnClick()
            }
        } else {
            trtcCloud?.stopLocalAudio()
        }
    }

    fun setPreviewEnabled(enabled: Boolean) {
        if (enabled) {
            // The saved isReady flag, which the minimize click sets from the front-camera check,
            // is passed as the mirror setting; with no saved state it defaults to true.
            controlListener?.onMirrorChanged(liveSession?.isReady ?: true)
        } else {
            trtcCloud?.stopLocalPreview()
        }
    }

    /**
     * Only disposes the timer. The list keeps its entries, and a later startTimer disposes them
     * again before clearing and replacing them.
     */
    fun release() {
        timerSubscriptions.forEach { it.dispose() }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.small -> {
                val room = TicRoomManager.getInstance().getRoomHelper()
                room?.let {
                    it.setMute(muted)
                    // Stores whether hands-free route 0 is active, which setMicEnabled maps back
                    // into speakerState.
                    it.setEnabled(speakerState == 0)
                    // The != false check treats a missing TRTCCloud or device manager as the front
                    // camera, so ready defaults to true.
                    it.setReady(getTrtcCloudOrNull()?.deviceManager?.isFrontCamera != false)
                }
                controlListener?.onMinimizeClicked()
            }
            R.id.reject -> {
                controlListener?.onRejectClicked()
            }
            R.id.join -> {
                controlListener?.onJoinClicked()
            }
            R.id.mute -> {
                // The audio is muted or unmuted first, and then the label and selected state
                // follow the new value.
                muted = !muted
                trtcCloud?.muteLocalAudio(muted)
                if (muted) {
                    muteView.text = "已静音"
                    muteView.isSelected = true
                } else {
                    muteView.text = "静音"
                    muteView.isSelected = false
                }
            }
            R.id.leave -> {
                controlListener?.onLeaveClicked()
            }
            R.id.speaker -> {
                // xor 1 toggles between routes 0 and 1. Route 0 is shown as the selected
                // hands-free button, and both routes keep the same label.
                speakerState = speakerState xor 1
                trtcCloud?.setAudioRoute(speakerState)
                if (speakerState == 0) {
                    speakerView.text = "免提"
                    speakerView.isSelected = true
                } else {
                    speakerView.text = "免提"
                    speakerView.isSelected = false
                }
            }
            R.id.switch_camera -> {
                // Passes true when the current camera is not the front one or cannot be read, so
                // each tap asks for the other camera.
                trtcCloud?.deviceManager?.switchCamera(
                    trtcCloud?.deviceManager?.isFrontCamera != true
                )
            }
        }
    }
}
