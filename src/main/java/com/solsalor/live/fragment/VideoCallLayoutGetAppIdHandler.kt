/*
 * Function adapter forwarding a loaded AppId to the layout's onAppIdLoaded.
 */
package com.solsalor.live.fragment

import com.solsalor.live.data.AppId

internal class VideoCallLayoutGetAppIdHandler(private val receiver: VideoCallLayout): (AppId) -> Unit {
    override fun invoke(p0: AppId) = receiver.onAppIdLoaded(p0)
}
