/*
 * A player overlay that adds a seek bar with time labels, a network-error hint with retry, and
 * vertical swipes that change music volume on the right half or window brightness on the left
 * half. Play events arrive through onPlayEvent. Progress events refresh the bar at most once per
 * 500 ms and not while the user drags it. A prepared event applies any seek requested before
 * preparation. Touches on controller_layout go to a GestureDetector whose scroll callback turns
 * the drag into a fraction of the view height. Volume and brightness baselines are captured on the
 * first scroll step and cleared when the finger lifts.
 */
package com.solsalor.widget.video

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.solsalor.R
import com.solsalor.common.utils.CommonUtilsKt
import com.tencent.rtmp.TXLiveConstants

open class VideoControllerImpl : SimpleControllerImpl,View.OnTouchListener{

    private var networkGroup: Group? = null

    private var currentTimeView : TextView? = null

    private var totalTimeView : TextView? = null

    private var progressBar:SeekBar?= null

    /**
     * Latest played position in ms from progress events; it becomes the seek bar progress, and the
     * bar's max is durationMs.
     */
    private var playProgressMs:Int = 0

    private var volumeIcon:ImageView? = null

    private var volumeText:TextView? = null

    private var brightnessText: TextView? = null

    private var durationMs: Int = 0

    /**
     * Buffered position in ms, shown as the seek bar's secondary progress.
     */
    private var playableDurationMs: Int = 0

    /**
     * Wall-clock ms of the last seek bar refresh; progress events within 500 ms of it do not
     * redraw the bar.
     */
    private var lastUpdateTime:Long = 0

    /**
     * True while the user drags the seek bar, so progress events do not overwrite the dragged
     * position.
     */
    private var seeking = false

    /**
     * -1 means no seek is queued; otherwise it holds the value given to setSeekTime before the
     * player reported prepared.
     */
    private var pendingSeekTime = -1

    /**
     * Cleared by startPlayback and set by the prepared event; decides whether setSeekTime seeks
     * now or queues the value.
     */
    private var prepared = false

    private var parentClickListener:((View) -> Unit)? = null

    private var context2:Context? = null

    private var errorText:TextView? = null

    private var netText: TextView? = null

    private var controllerLayout: View? = null

    private var audioManager: AudioManager? = null

    private var gestureDetector: GestureDetector? = null

    private var maxVolume: Int = 0

    /**
     * -1 means no baseline; the first volume step of a swipe records the stream volume here, and
     * the swipe's ACTION_UP resets it.
     */
    private var startVolume = -1

    /**
     * A negative value means no baseline; it works like startVolume but for window brightness.
     */
    private var startBrightness = -1f

    /**
     * When false, onTouch ignores every touch, including the parent click callback.
     */
    var mTouchable = true

    private var groupBrightness: Group? = null
    private var groupVolume:Group? = null

    /**
     * Reads context2, so initView must set it first; maxVolume falls back to 0 when no
     * AudioManager is obtained.
     */
    private fun initAudioAndGesture(){
        audioManager = context2?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        gestureDetector = GestureDetector(context2,GestureListener())
    }

    /**
     * Sets window brightness to the brightness at gesture start plus addValue, clamped to
     * 0.01..1.0, and does nothing when no activity is found. A start value of 0 or below, such as
     * the -1 a window reports with no brightness override, is treated as 0.5. Example: start 0.5
     * and addValue 0.3 give 0.8, shown as 80%.
     */
    private fun changeBrightness(addValue: Float) {
        val activity = CommonUtilsKt.getActivity(context)
        activity?.let {
            if (startBrightness < 0) {
                startBrightness = it.window.attributes.screenBrightness
                if (startBrightness <= 0.00f) {
                    startBrightness = 0.50f
                } else if (startBrightness < 0.01f) {
                    startBrightness = 0.01f
                }
            }
            groupBrightness?.visibility = View.VISIBLE
            val lpa: WindowManager.LayoutParams = it.window.attributes
            lpa.screenBrightness = startBrightness + addValue
            if (lpa.screenBrightness > 1.0f) {
                lpa.screenBrightness = 1.0f
            } else if (lpa.screenBrightness < 0.01f) {
                lpa.screenBrightness = 0.01f
            }
            brightnessText?.text = (lpa.screenBrightness * 100).toInt().toString() + "%"
            // The new brightness takes effect only when the params are assigned back to the
            // window.
            it.window.attributes = lpa
        }
    }

    /**
     * Sets STREAM_MUSIC to the volume at gesture start plus addValue times maxVolume, clamped to
     * 0..maxVolume. Example: maxVolume 15, start 5 and addValue 0.2 give 5 + 3 = 8, shown as 53%.
     */
    private fun changeVolume(addValue: Float) {
        var currentVolume = 0
        if (startVolume == -1) {
            startVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            if (startVolume < 0) {
                startVolume = 0
            }
        }
        // 增加的音量
        val addVolume = (addValue * maxVolume).toInt()
        // toInt truncates toward zero, so small drags change nothing: 0.05 × 15 = 0.75 becomes 0.
        currentVolume = startVolume + addVolume
        if (currentVolume > maxVolume) {
            currentVolume = maxVolume
        } else if (currentVolume < 0) {
            currentVolume = 0
        }
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
        // With maxVolume 0 the division gives NaN, and toInt turns it into 0, so the label reads
        // 0%.
        var volumePercent = (currentVolume * 1.0 / maxVolume * 100).toInt()
        var digital = volumePercent.toString() + "%"
        if (volumePercent == 0) {
            digital = "0%"
        }
        volumeIcon?.setImageResource(when(volumePercent){
            0 -> R.drawable.ic_volume_off
            else -> R.drawable.ic_volume_up
        })
        // A volume change hides the brightness overlay, so the volume overlay shows alone.
        groupBrightness?.visibility = View.GONE
        groupVolume?.visibility = View.VISIBLE
        volumeText?.visibility = View.VISIBLE
        volumeText?.text = digital
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet):super(context,attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):super(context,attrs,defStyleAttr)

    /**
     * Inflates getLayout() into this view and keeps the result as contentView. In the layout
     * editor preview it stops there, skipping system services, view lookup and listeners. Views
     * must be found before listeners are bound to them.
     */
    override fun initView(context: Context) {
        context2 = context
        contentView = LayoutInflater.from(context).inflate(getLayout(), this)
        if (!isInEditMode){
            initAudioAndGesture()
            findViews()
            bindListeners()
        }
    }

    override fun findViews() {
        super.findViews()
        // If nothing was inflated, every field stays null, and later uses go through safe calls.
        val contentView = contentView ?:return
        networkGroup = contentView.findViewById<Group>(R.id.networkGroup)
        progressBar = contentView.findViewById<SeekBar>(R.id.progress)
        currentTimeView = contentView.findViewById<TextView>(R.id.current)
        totalTimeView = contentView.findViewById<TextView>(R.id.total)
        volumeIcon = contentView.findViewById<ImageView>(R.id.iv_volume)
        volumeText = contentView.findViewById<TextView>(R.id.tv_volume)
        brightnessText = contentView.findViewById<TextView>(R.id.tv_brightness)
        val brightnessIcon = contentView.findViewById<ImageView>(R.id.iv_brightness)
        groupBrightness = contentView.findViewById<Group>(R.id.groupBrightness)
        groupVolume = contentView.findViewById<Group>(R.id.groupVolume)
        errorText = contentView.findViewById<TextView>(R.id.tv_net_hint)
        netText = contentView.findViewById<TextView>(R.id.tv_net_text)
        controllerLayout = contentView.findViewById<View>(R.id.controller_layout)
    }

    override fun setProgressVisible(visible:Int){
    }

    /**
     * Sends clicks on the retry text to onClick and touches on controller_layout to onTouch.
     */
    override fun bindListeners() {
        super.bindListeners()
        progressBar?.setOnSeekBarChangeListener(SeekChangeListener())
        netText?.setOnClickListener(this)
        controllerLayout?.setOnTouchListener(this)
    }

    /**
     * Clears prepared, so a setSeekTime before the new source's prepared event is queued rather
     * than applied.
     */
    override fun startPlayback(url: String?): Boolean {
        prepared = false
        return super.startPlayback(url)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_net_text){
            replay()
        }else{
            super.onClick(v)
        }
    }

    /**
     * When mStatus is negative, this restarts the current URL and swaps the network hint for the
     * loading indicator; otherwise it seeks to 0 and resumes.
     */
    private fun replay(){
        if (mStatus < 0){
            mVideoPlayer?.reStart()
            mPbLoading?.visibility = View.VISIBLE
            networkGroup?.visibility = View.GONE
        }else{
            mVideoPlayer?.seek(0)
            mVideoPlayer?.resume()
        }
    }

    private fun seekTo(timeMillis:Int){
        mVideoPlayer?.seek(timeMillis)
    }

    /**
     * The parent's handling runs first, then this controller updates its own views for the events
     * below.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
        super.onPlayEvent(event, param)
        when(event){
            // playback errors: show the network hint
            TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND,
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT->{
                networkGroup?.visibility = View.VISIBLE
            }
            TXLiveConstants.PLAY_EVT_PLAY_LOADING->{
                networkGroup?.visibility = View.GONE
            }
            // progress update, throttled to one refresh per 500 ms
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS->{
                if (!seeking){
                    // The values are stored before the throttle check, so the fields stay current
                    // even when the redraw is skipped.
                    playProgressMs = param?.getInt("EVT_PLAY_PROGRESS_MS") ?: 0
                    durationMs = param?.getInt("EVT_PLAY_DURATION_MS") ?: 0
                    playableDurationMs = param?.getInt("EVT_PLAYABLE_DURATION_MS") ?: 0
                    val now = System.currentTimeMillis()
                    // Example: progress events arriving 300 ms apart redraw the bar on every
                    // second event.
                    if (Math.abs(now - lastUpdateTime) < 500) {
                        return
                    }
                    lastUpdateTime = now
                    progressBar?.progress = playProgressMs
                    progressBar?.secondaryProgress = playableDurationMs
                    currentTimeView?.text = formatTime(playProgressMs.toLong())
                    totalTimeView?.text = "/" + formatTime(durationMs.toLong())
                    progressBar?.max = durationMs
                }
            }
            // player prepared: apply a seek requested before preparation
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                prepared = true
                // Only the latest queued value is applied; it is cleared so a later prepared event
                // does not seek again.
                if (pendingSeekTime != -1) {
                    seekTo(pendingSeekTime)
                    pendingSeekTime = -1
                }
            }
        }
    }

    /**
     * Every ACTION_UP calls the parent click listener, whatever view received it. On
     * controller_layout the event then goes to the gesture detector. Its onDown returns true, so
     * the down counts as handled and the layout keeps receiving the gesture. An up the detector
     * does not consume ends the swipe: the baselines are cleared so the next swipe reads fresh
     * volume and brightness, and both overlays hide.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!mTouchable) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                parentClickListener?.invoke(v)
            }
        }
        when (v.id) {
            R.id.controller_layout -> {
                if (gestureDetector?.onTouchEvent(event) == true) {
                    return true
                }
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        startVolume = -1
                        startBrightness = -1f
                        groupBrightness?.visibility = View.GONE
                        groupVolume?.visibility = View.GONE
                    }
                }
            }
        }
        return false
    }

    /**
     * While dragging, only the time label follows the thumb; the player is seeked once, on
     * release.
     */
    inner class SeekChangeListener: SeekBar.OnSeekBarChangeListener{

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            currentTimeView?.text = formatTime(progress.toLong())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            seeking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // The seek is sent only when mStatus lies in 2001..2199. The bar's ms progress becomes
            // whole seconds, so 65400 becomes 65.
            if (mStatus in 2001..2199) {
                mVideoPlayer?.seek(((seekBar?.progress ?: 0) / 1000f).toInt())
                // A player that is not playing is resumed, and the start button's icon is changed
                // to match.
                if (mVideoPlayer?.isPlaying() == false){
                    mIvStart?.setImageResource(R.drawable.ic_live_pause)
                    mVideoPlayer?.resume()
                }
            }
            // Restarting the throttle window holds off progress redraws for 500 ms after release.
            lastUpdateTime = System.currentTimeMillis()
            seeking = false
        }
    }

    /**
     * Seek bar position in whole seconds, truncated, so 65400 gives 65; it is 0 when there is no
     * bar.
     */
    fun getSeek():Int{
        return ((progressBar?.progress ?: 0) / 1000f).toInt()
    }

    /**
     * Seeks at once if prepared; otherwise it stores the value for the prepared event, and a
     * second call before then replaces the first.
     */
    fun setSeekTime(time:Int){
        if (prepared) {
            seekTo(time)
        } else {
            pendingSeekTime = time
        }
    }

    fun setParentClickListener(parentClick: (View) -> Unit) {
        parentClickListener =  parentClick
    }

    fun setSeekVisibility(visibility: Int){
        progressBar?.visibility = visibility
        currentTimeView?.visibility = visibility
        totalTimeView?.visibility = visibility
    }

    fun setErrorText(text: String?){
        errorText?.text = text
    }

    /**
     * Turns vertical drags into fractions of this view's height, routed to volume or brightness by
     * the side where the drag began.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Set by each down so the first scroll of a gesture fixes the side; later scrolls keep
         * that side even if the finger crosses the middle.
         */
        private var touchDown: Boolean = false
        private var rightSide = false

        override fun onDown(e: MotionEvent): Boolean {
            touchDown = true
            return true
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val mOldX = e1.x
            val mOldY = e1.y
            // Measured from the down point rather than the previous scroll, so the fraction is
            // cumulative and is added to the baseline from gesture start. Example: dragging up 240
            // px on an 800 px view gives 0.3; dragging down gives a negative value.
            val deltaY = mOldY - e2.y

            // the side of the first touch decides between volume and brightness
            if (touchDown) {
                rightSide = mOldX > width * 0.5f
                touchDown = false
            }
            val percent = deltaY / height
            if (rightSide) {
                changeVolume(percent)
            } else {
                changeBrightness(percent)
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    companion object {

        /**
         * Splits ms into hours, minutes and seconds, dropping leftover ms. Hours are not wrapped
         * and appear only when nonzero. Example: 3725000 gives 01:02:05 and 65000 gives 01:05.
         */
        fun formatTime(timeMs: Long): String {
            val totalSeconds = (timeMs / 1000).toInt()
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
    }
}
