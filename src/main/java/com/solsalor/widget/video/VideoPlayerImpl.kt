/*
 * A video view that owns a TXLivePlayer rendering into itself with a referer header, and serves
 * the PlayerControl calls by delegating to it. Play events are forwarded to the controller given
 * through setVideoController, and status events are dropped. On a mobile network, a start that
 * returns 0 or any resume brings up a confirm dialog that pauses playback until the user chooses.
 * Confirming clears showDialog, so later resumes go straight through.
 */
package com.solsalor.widget.video

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import com.solsalor.R
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.ConnectUtil
import com.solsalor.constants.Contant
import com.solsalor.view.ConfirmDialog
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoPlayerImpl : TXCloudVideoView,ITXLivePlayListener, PlayerControl{
    //是否在非wify下展示弹窗
    var showDialog:Boolean = true

    constructor(context: Context):super(context){
        init(context)
    }

    constructor(context: Context,attrs:AttributeSet):super(context,attrs){
        init(context)
    }

    private var player:TXLivePlayer? = null

    private var controller:PlayEventListener? = null

    private var context:Context? = null

    private var url:String? = null

    /**
     * Creates the player only once, then points it at this view and applies portrait rotation,
     * adjust-resolution rendering and a config whose headers carry the referer.
     */
    private fun setupPlayer(){
        if (player == null){
            player = TXLivePlayer(context)
        }
        player?.setPlayerView(this)
        player?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        player?.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        val mConfig = TXLivePlayConfig()
        val header = HashMap<String, String>()
        header["referer"] = Contant.BASE_URL_REFERER
        mConfig.setHeaders(header)
        player?.setConfig(mConfig)
    }

    private var dialog: ConfirmDialog? = null

    private fun init(context: Context) {
        this.context = context
        setBackgroundColor(Color.BLACK)
        setPadding(0, 0, 0, 0)
        setupPlayer()
    }

    fun setVideoController(videoController: PlayEventListener){
        this.controller = videoController
    }

    /**
     * Returns false only for a null or empty URL; any other URL returns true, whatever the
     * player's start result. The URL is kept for reStart, and the dialog appears only when the
     * start returned 0.
     */
    override fun startPlay(url: String?):Boolean {
        if (url == null || url.isEmpty()) {
            return false
        }
        val videoType: Int = CommonUtilsKt.getVideoType(url)
        this.url = url
        player?.setPlayListener(this)
        val result = player?.startPlay(url, videoType)
        if (result != null && result == 0 && ConnectUtil.isMobile(context) && showDialog) {
            showMobileDialog()
        }
        return true
    }

    override fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    override fun onDestroy() {
        player?.stopPlay(false)
        super.onDestroy()
    }

    override fun onNetStatus(status: Bundle) {

    }

    override fun onPlayEvent(event: Int, param: Bundle) {
        controller?.onPlayEvent(event, param)
    }

    override fun pause() {
        player?.pause()
    }

    /**
     * Stops playback and starts the remembered URL again; if no URL was ever started, startPlay
     * returns false and nothing plays.
     */
    override fun reStart() {
        player?.stopPlay(true);
        startPlay(url)
    }

    /**
     * On mobile with showDialog set, the player stays paused until the dialog's confirm button
     * resumes it.
     */
    override fun resume() {
        if (com.solsalor.common.utils.ConnectUtil.isMobile(context) && showDialog) {
            showMobileDialog()
            return
        }
        player?.resume()
    }

    override fun seek(position: Int) {
        player?.seek(position)
    }

    fun setMute(mute:Boolean){
        player?.setMute(mute)
    }

    override fun stopPlay() {
        player?.stopPlay(false)
    }

    /**
     * A dialog still showing is dismissed first, so only one is open at a time. Back and outside
     * taps cannot cancel it, so one of the two buttons must be pressed. The left button keeps
     * showDialog set and leaves playback paused.
     */
    private fun showMobileDialog() {
        val netWorkDialogMsg = context?.getString(R.string.tips_not_mobile)
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        player?.pause()
        dialog = object : ConfirmDialog(context, "", netWorkDialogMsg, "取消", "确定") {
            override fun leftBtDo() {
                showDialog = true
                dismiss()
            }

            override fun rightBtDo() {
                showDialog = false
                player?.resume()
                dismiss()
            }
        };
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
}
