/*
 * Function adapter forwarding a loaded AppId to the activity's onAppIdLoaded.
 */
package com.solsalor.live.fragment

import com.solsalor.live.data.AppId

internal class VideoShowActivityGetAppIdHandler(private val receiver: VideoShowActivity): (AppId) -> Unit {
    override fun invoke(p0: AppId) = receiver.onAppIdLoaded(p0)
}
