/*
 * The callback is handed to an IM recent-contacts query, and onResult answers H5 exactly once with
 * the code and the JSON array built from the list. The exception argument is not passed on, so H5
 * sees only the code.
 */
package com.solsalor.yunque.activitys.webs.webview

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.solsalor.annotationapi.H5Callback

/**
 * Hands the IM recent contacts to H5: the result code and one entry per contact (id, session type,
 * unread count, time and last message text); a failed query answers an empty list.
 */
class FragmentProxyResidentsRecentContactsCallback(private val callback: H5Callback) :
        RequestCallbackWrapper<List<RecentContact>>() {

    override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
        val list = JSONArray()
        recents?.forEach {
            list.add(JSONObject().apply {
                put("contactId", it.contactId)
                // A contact without a session type puts a null value under sessionType.
                put("sessionType", it.sessionType?.value)
                put("unreadCount", it.unreadCount)
                put("time", it.time)
                put("content", it.content)
            })
        }
        // clear drops anything the callback held before, so the answer has only these two fields.
        callback.clear().add("code", code).add("recentContacts", list).invoke()
    }
}
