/*
 * Reports upload progress to the page. Each uploadResult clears the H5Callback's payload, adds
 * url, event, progress and size, and invokes it. The size is sent in KB by integer division, so
 * 2560 bytes is sent as 2.
 */
package com.solsalor.yunque.activitys.webs.webview

import com.solsalor.annotationapi.H5Callback
import com.solsalor.yunque.utils.fileupload.FileUploadManger

class FragmentProxyFileSendFileToQiNiuCallBack(private val callBack: H5Callback) : FileUploadManger.UploadCallBack {
    override fun uploadResult(key: String, event: Int, progress: Int, size: Long) {
        val json = callBack.clear()
        json
                .add("url", key)
                .add("event", event)
                .add("progress", progress)
                .add("size", size / 1024)
                .invoke()
    }
}
