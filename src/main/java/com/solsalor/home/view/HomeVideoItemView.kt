/*
 * Shows a cover image over a VideoView and plays the first floor entry's video silently on repeat.
 * The MediaPlayer handed over on prepare is kept in player so that muteAudio can reach it. It is
 * cleared when the surface goes away or a new video path is set, and muteAudio then does nothing.
 */
package com.solsalor.home.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.data.HomeFloorBean

/**
 * Video floor of the home list: plays the first entry's video muted and in a loop over its cover;
 * muteAudio silences it again when the page is hidden or paused.
 */
class HomeVideoItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val videoView = VideoView(context)
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var player: MediaPlayer? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Added after the video, so it draws on top until the video is prepared.
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.setOnPreparedListener {
            player = it
            it.isLooping = true
            it.setVolume(0f, 0f)
            cover.visibility = View.GONE
        }
        videoView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {}
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player = null
            }
        })
    }

    fun setData(floor: HomeFloorBean) {
        val content = floor.floorContentList?.firstOrNull()
        // A floor with no entries hides the whole view.
        visibility = if (content == null) View.GONE else View.VISIBLE
        content ?: return
        cover.visibility = View.VISIBLE
        // Falls back to imageUrl when the entry has no video cover.
        GlideImageLoader.displayImage(context, content.videoCoverUrl ?: content.imageUrl, cover)
        // Without a video URL, only the cover is shown.
        if (!content.videoUrl.isNullOrEmpty()) {
            player = null
            videoView.setVideoPath(content.videoUrl)
            videoView.start()
        }
    }

    fun muteAudio() {
        player?.setVolume(0f, 0f)
    }
}
