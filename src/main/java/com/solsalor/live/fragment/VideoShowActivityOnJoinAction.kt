/*
 * Action that calls the activity's notifyIntoSuccess when invoked.
 */
package com.solsalor.live.fragment

internal class VideoShowActivityOnJoinAction(private val activity: VideoShowActivity): Function0<Unit> {
    override fun invoke() {
        activity.notifyIntoSuccess()
    }
}
