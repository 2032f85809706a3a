/*
 * Stacks a VideoPlayerImpl and a VideoControllerImpl at full size in one frame and wires each to
 * the other. The controller is added second, so it draws above the video and receives touches
 * first.
 */
package com.solsalor.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VideoPlayer(context: Context, attrs: AttributeSet?):FrameLayout(context,attrs) {

    var videoController: VideoControllerImpl = VideoControllerImpl(context)
    private var player: VideoPlayerImpl = VideoPlayerImpl(context)

    init {
        videoController.setVideoPlayer(player)
        player.setVideoController(videoController)
        addView(player,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
        addView(videoController,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
    }
}
