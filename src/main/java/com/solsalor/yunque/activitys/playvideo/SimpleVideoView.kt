/*
 * All touches go through one GestureDetector, and onTouchEvent also watches for the lift or cancel
 * that ends a long press, which the detector's listener does not report. The player is built
 * lazily on the first startPlay and reused for later URLs. release stops and drops it, so pause,
 * resume and taps do nothing until the next startPlay builds a fresh one.
 */
package com.solsalor.yunque.activitys.playvideo

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * One looping video of the short-video feed, played by a LiteAV VOD player in its own view.
 * A tap pauses or resumes, a double tap likes, and holding it down tells the [TouchListener] so the
 * feed texts can give way until the finger lifts.
 */
class SimpleVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface TouchListener {
        fun onPressDown()
        fun onPressUp()
    }

    /**
     * The surface fills this frame and is the view that every player created here renders into.
     */
    private val videoView = TXCloudVideoView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var player: TXVodPlayer? = null
    private var likeListener: (() -> Unit)? = null
    private var touchListener: TouchListener? = null
    /**
     * This is true from a long press until the next up or cancel, so each onPressDown is matched
     * by exactly one onPressUp.
     */
    private var pressed = false

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is what lets the detector see the rest of the gesture, so taps,
        // double taps and long presses are recognised.
        override fun onDown(e: MotionEvent) = true
        // This runs only after the double-tap timeout passes, so a double tap likes without also
        // pausing and resuming. With no player yet, a tap does nothing.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            player?.let { if (it.isPlaying) it.pause() else it.resume() }
            return true
        }
        override fun onDoubleTap(e: MotionEvent): Boolean {
            likeListener?.invoke()
            return true
        }
        override fun onLongPress(e: MotionEvent) {
            pressed = true
            touchListener?.onPressDown()
        }
    })

    fun setOnLikeListener(listener: () -> Unit) { likeListener = listener }

    fun registerCallBack(listener: TouchListener) { touchListener = listener }

    fun startPlay(url: String) {
        // The existing player is kept, and only the first call, or the first one after release,
        // creates and configures one. Looping and the adjust-to-resolution render mode are set
        // once at creation.
        val p = player ?: TXVodPlayer(context).also {
            it.setPlayerView(videoView)
            it.setLoop(true)
            it.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            player = it
        }
        p.startPlay(url)
    }

    fun pause() { player?.pause() }

    fun resume() { player?.resume() }

    fun release() {
        player?.stopPlay(true)
        // Clearing the field makes pause, resume and tap toggling no-ops and forces startPlay to
        // build a new player.
        player = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector always sees the event first, including the final lift of a long press.
        val handled = gestures.onTouchEvent(event)
        // This is checked after the detector, so the lift that ends a long press closes it in the
        // same call. A lift without a long press leaves the listener untouched.
        if (pressed && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            pressed = false
            touchListener?.onPressUp()
        }
        // The frame's own handling is used only when the detector did not consume the event.
        return handled || super.onTouchEvent(event)
    }
}
