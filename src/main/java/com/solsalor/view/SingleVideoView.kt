/*
 * Wraps a TXVodPlayer in a LinearLayout that inflates single_video_layout and renders into its
 * TXCloudVideoView. Both constructors inflate the layout and find the video view, which playLocal
 * then hands to setupPlayer. The player is created on the first setup and reused afterwards.
 * setupPlayer sets full-fill rendering and muted, non-looping playback. Only for non-local sources
 * does it also add a referer header and an on-disk cache under getDefaultSaveRootPath(). When
 * playback ends, completeListener is notified, and setMute and setRenderMode take effect only once
 * a player exists.
 */
package com.solsalor.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.solsalor.R
import com.solsalor.constants.Contant
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class SingleVideoView : LinearLayout {

    /**
     * 视频播放控件
     */
    var mVodPlayer: TXVodPlayer? = null
    var mVideoView: TXCloudVideoView? = null


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(
            R.layout.single_video_layout,
            this
        )
        // The cast throws if the inflated layout has no view with this id or it is another type.
        mVideoView = findViewById<View>(R.id.tc_video_view) as TXCloudVideoView
    }

    private fun setupPlayer(videoView: TXCloudVideoView, isLocalVideo: Boolean) {

        if (mVodPlayer == null) {
            mVodPlayer = TXVodPlayer(context)
        }
        // Rebinds the player to the given view on every setup, so a reused player renders into the
        // current view.
        mVodPlayer?.setPlayerView(videoView)

        // playLocal passes true, so its calls skip this cache and header setup.
        if (!isLocalVideo) {
            val headers = HashMap<String, String>()
            headers["referer"] = Contant.BASE_URL_REFERER
            val playConfig = TXVodPlayConfig()
            playConfig.setCacheFolderPath(getDefaultSaveRootPath() + "/txcache")
            // The player cache keeps at most 100 items in the txcache folder.
            playConfig.setMaxCacheItems(100)
            playConfig.setHeaders(headers)
            mVodPlayer?.setConfig(playConfig)
        }

        mVodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        mVodPlayer?.setMute(true)
        mVodPlayer?.setLoop(false)
    }

    fun playLocal(localUrl: String) {
        setupPlayer(mVideoView!!, true)
        // Each playLocal call replaces the previous listener; only PLAY_EVT_PLAY_END is acted on.
        mVodPlayer?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    completeListener?.onPlayComplete()
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {}
        })
        mVodPlayer?.startPlay(localUrl)
    }


    @SuppressLint("SdCardPath")
    private var savedRootPath: String? = null

    /**
     * Returns savedRootPath when it is non-empty. Otherwise it uses the app's external cache
     * directory when that exists, storage is mounted and the external storage directory reports
     * free space. If not, it falls back to the internal cacheDir.
     */
    fun getDefaultSaveRootPath(): String? {
        if (!TextUtils.isEmpty(savedRootPath)) {
            return savedRootPath
        }
        val rootPath: String?
        if (context.applicationContext.externalCacheDir != null && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            && Environment.getExternalStorageDirectory().freeSpace > 0
        ) {
            rootPath = context.applicationContext.externalCacheDir?.absolutePath
        } else {
            rootPath = context.applicationContext.cacheDir.absolutePath
        }
        return rootPath
    }

    interface OnCompleteListener {
        fun onPlayComplete()
    }

    /**
     * Called only from playLocal's listener when the player reports the end of playback; null
     * means nobody is told.
     */
    var completeListener: OnCompleteListener? = null


    fun setMute(isMute: Boolean) {
        mVodPlayer?.setMute(isMute)
    }

    fun setRenderMode(mode: Int) {
        mVodPlayer?.setRenderMode(mode)
    }
}
