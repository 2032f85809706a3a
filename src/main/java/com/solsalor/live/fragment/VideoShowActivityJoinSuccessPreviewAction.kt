/*
 * Enables preview on the activity's controlView, returning null when there is no controlView.
 */
package com.solsalor.live.fragment

internal class VideoShowActivityJoinSuccessPreviewAction(private val activity: VideoShowActivity): Function0<Unit?> {
    override fun invoke(): Unit? {
        return activity.controlView?.setPreviewEnabled(true)
    }
}
