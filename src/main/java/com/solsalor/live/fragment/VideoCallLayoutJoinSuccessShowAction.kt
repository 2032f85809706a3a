/*
 * Shows the layout's video, then starts preview on fullScreenView if it is present.
 */
package com.solsalor.live.fragment

internal class VideoCallLayoutJoinSuccessShowAction(private val layout: VideoCallLayout): Function0<Unit?> {
    override fun invoke(): Unit? {
        layout.showVideo()
        return layout.fullScreenView?.startLocalPreview()
    }
}
