/*
 * A TicEngine send callback that only logs. On success it logs the sent TIMMessage, and on error
 * it logs the error text, both at info level under the same tag.
 */
package com.solsalor.live.activity

import android.util.Log
import com.solsalor.live.tic.TicEngine
import com.tencent.imsdk.TIMMessage

/**
 * 发送消息回调
 */
class SendMessageCallback : TicEngine.Callback<TIMMessage> {
    override fun onSuccess(data: TIMMessage) {
        Log.i("LiveAudienceActivity", "[我]说: $data")
    }

    override fun onError(module: String, code: Int, msg: String) {
        Log.i("LiveAudienceActivity", "sendGroupMessage##onError##$msg")
    }
}
