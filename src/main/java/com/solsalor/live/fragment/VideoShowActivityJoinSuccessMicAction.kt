/*
 * Enables the mic on the activity's controlView, returning null when there is no controlView.
 */
package com.solsalor.live.fragment

internal class VideoShowActivityJoinSuccessMicAction(private val activity: VideoShowActivity): Function0<Unit?> {
    override fun invoke(): Unit? {
        return activity.controlView?.setMicEnabled(true)
    }
}
