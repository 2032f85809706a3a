/*
 * Action that starts the layout's local audio, passing true.
 */
package com.solsalor.live.fragment

internal class VideoCallLayoutJoinSuccessStartAudioAction(private val layout: VideoCallLayout): Function0<Unit> {
    override fun invoke() {
        layout.startLocalAudio(true)
    }
}
