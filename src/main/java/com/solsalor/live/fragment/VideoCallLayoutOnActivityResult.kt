/*
 * Waits 1.5 seconds, then rechecks the permission for the request code: camera for 357, microphone
 * for 358. If the permission is granted it starts local preview or local audio. If it is denied it
 * logs, shows a toast and calls finish(true), and other codes return at once.
 */
package com.solsalor.live.fragment

import com.solsalor.common.utils.CommonUtilsKt
import kotlinx.coroutines.delay

internal suspend fun VideoCallLayout.onActivityResult(requestCode: Int) {
    delay(1500)
    if (requestCode == 357) {
        if (checkPermission("android.permission.CAMERA")) {
            fullScreenView?.startLocalPreview()
        } else {
            saveLog("无法访问摄像头权限")
            CommonUtilsKt.showToast("无法访问摄像头")
            finish(true)
        }
    } else {
        if (requestCode != 358) return
        if (checkPermission("android.permission.RECORD_AUDIO")) {
            startLocalAudio(true)
        } else {
            saveLog("无法访问麦克风")
            CommonUtilsKt.showToast("无法访问麦克风")
            finish(true)
        }
    }
}
