/*
 * Handles opening the app from outside in two steps. parseIntent reads the launching intent's
 * action, URI and extras into a Bundle that holds at most one jump key. doJump later reads such a
 * bundle from an intent's extras and starts a web page, a dispatch module or a file page, or hands
 * person-tab, exam and group-chat jumps to the caller's callback. The constants are the keys
 * shared by both steps and the path tags matched against the URI.
 */
package com.solsalor.yunque.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.UriToPathUtils
import com.solsalor.constants.Contant
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity
import java.io.File

object OpenAppUtils {
    const val TAG = "OpenAppUtils"

    // 启动页面类型及相关参数
    const val MODEL_PARAMS = "dispatch" //模板
    const val H5_PARAMS = "ext_url_path" //url
    /**
     * H5_TAG and H5_TAG_2 are searched for anywhere in the URI path, not only at its start.
     */
    const val H5_TAG = "http:" //url
    const val H5_TAG_2 = "https:" //url
    const val PERSON_PARAMS = "selectTab_"// 个人首页-type
    const val PERSON_TAG = "personCenter"// 个人首页-tag
    const val EXAM_PARAMS = "examId"// 体检赛-ID
    const val EXAM_TAG = "examination"// 体检赛-tag
    const val TEAMSESSION_PARAMS = "teamSessionId"// 群聊-ID
    const val TEAMSESSION_TAG = "teamsession"// 群聊-tag

    const val FILE_PARAMS = "file_uri" //文件

    /**
     * Checks the bundle keys in a fixed order and acts on the first one present. The callback
     * receives -1 with the tab value, -2 with the exam id, or -3 with the session id and session
     * type.
     */
    fun doJump(context: Context, intent: Intent?, other: (type: Int, param: Any?, param1: Any?) -> Unit) {
        intent?.run {
            val bundle = extras
            LogUtils.i(TAG, bundle.toString())
            // An intent without extras is logged and then ignored.
            bundle ?: return
            try {
                if (!bundle.getString(H5_PARAMS).isNullOrEmpty()) {
                    context.startActivity(
                        Intent(
                            context,
                            WebViewActivity::class.java
                        ).putExtra("url", bundle.getString(H5_PARAMS))
                    )
                } else if (!bundle.getString(MODEL_PARAMS).isNullOrEmpty()) {
                    // Only the param object of the dispatch JSON is passed to
                    // DispatchEventByModuleCode; malformed JSON ends in the catch below.
                    val dispatchJson = JSON.parseObject(bundle.getString(MODEL_PARAMS))
                    DispatchEventByModuleCode(
                        context,
                        true
                    )
                        .dispathcEvent(dispatchJson.getJSONObject("param"))

                } else if (!bundle.getString(FILE_PARAMS).isNullOrEmpty()) {
                    // A file jump opens the fixed file-choice page and passes the file path along
                    // under the same file_uri key.
                    context.startActivity(
                        Intent(
                            context,
                            WebViewActivity::class.java
                        ).putExtra(
                            "url",
                            Contant.choiceFilePageUrl
                        ).putExtra(FILE_PARAMS, bundle.getString(FILE_PARAMS))
                    )

                } else if (bundle.getInt(PERSON_PARAMS) > 0) {
                    other(-1, bundle.getInt(PERSON_PARAMS), null)
                } else if (bundle.getInt(EXAM_PARAMS) > 0) {
                    // 跳转体检赛
                    other(-2, bundle.getInt(EXAM_PARAMS), null)
                } else if (!bundle.getString("sessionID").isNullOrEmpty()) {
                    other(-3, bundle.getString("sessionID"), bundle.getString("sessionType")) //跳转到群聊页
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 解析跳转参数
     */
    fun parseIntent(context: Context, intent: Intent?): Bundle {
        // Always returns a Bundle, which is empty when the intent is null or nothing matches.
        val bundleExtras = Bundle()
        intent ?: return bundleExtras
        val logBuilder = StringBuilder()
        logBuilder.append("")
        // The action, data and extras are joined into one log entry. Any error while building or
        // saving it is swallowed, so parsing still goes on.
        try {
            if (!intent.action.isNullOrEmpty()) {
                logBuilder.append(intent.action)
            }
            if (intent.data != null) {
                logBuilder.append(intent.data)
            }
            if (intent.extras != null) {
                logBuilder.append(intent.extras)
            }
            SaveLogUtil.saveLog(
                context.javaClass.simpleName,
                "ACTION_ACTIVITY_CREATE",
                logBuilder.toString(),
                "")
            LogUtils.i(TAG, logBuilder.toString())
        } catch (e: Exception) {

        }

        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // Session extras take priority and are copied unchanged, without writing the event
                // log below.
                if (intent.hasExtra("sessionID")) {
                    bundleExtras.putString("sessionID", intent.getStringExtra("sessionID"))
                    bundleExtras.putString("sessionType", intent.getStringExtra("sessionType"))
                    return bundleExtras
                }

                // A NIM notification tap carries a message list. Only the first message's session
                // id and type value are kept, and an empty list returns an empty bundle.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    val messages =
                        intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<Any>?
                    if (messages != null && messages.size > 0) {
                        val imMessage = messages[0] as IMMessage
                        bundleExtras.putString("sessionID", imMessage.sessionId)
                        bundleExtras.putString(
                            "sessionType",
                            imMessage.sessionType.value.toString()
                        )
                    }
                    return bundleExtras
                }

                SaveLogUtil.saveLog(
                    context.javaClass.simpleName,
                    "ACTION_ACTIVITY_CREATE",
                    "",
                    "017#0#0#0"
                )
                // A view intent without a URI yields an empty bundle.
                val uri = intent.data ?: return bundleExtras

                // The leading slash is dropped. A path that is only a slash, or absent, becomes
                // null, matches no tag and falls through to the file lookup.
                val path = if ((uri.path?.length ?: 0) > 1) uri.path?.substring(1) else null
                if (path?.contains(H5_TAG) == true || path?.contains(H5_TAG_2) == true) {

                    // The path itself is the target URL: hashrouter becomes # and the query is
                    // rebuilt from the URI. So path /https:xhashrouter/y with query a=1&b=2 gives
                    // https:x#/y?a=1&b=2.
                    var urlPath = path!!.replace("hashrouter", "#")
                    val iterator = uri.queryParameterNames.iterator()
                    if (iterator.hasNext()) {
                        urlPath += "?"
                    }
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val value = uri.getQueryParameter(key)
                        urlPath += "$key=$value"
                        if (iterator.hasNext()) {
                            urlPath += "&"
                        }
                    }

                    bundleExtras.putString(H5_PARAMS, urlPath)
                    LogUtils.i(TAG, urlPath)
                } else if (PERSON_TAG.equals(path, true)) {
                    // A personCenter path, matched ignoring case, always selects tab value 3.
                    bundleExtras.putInt(PERSON_PARAMS, 3)
                } else if (EXAM_TAG.equals(path, true)) {
                    // 跳转到体检赛部分
                    try {
                        val examId = uri.getQueryParameter(EXAM_PARAMS)

                        // A missing examId stores 0, which doJump ignores; a non-numeric one
                        // stores nothing.
                        bundleExtras.putInt(EXAM_PARAMS, examId?.toInt() ?: 0)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                } else if (TEAMSESSION_TAG.equals(path, true)) {
                    // 跳转到群聊部分
                    val examId = uri.getQueryParameter(TEAMSESSION_PARAMS)
                    // A missing teamSessionId stores an empty id, which doJump skips. The session
                    // type is always 1.
                    bundleExtras.putString("sessionID", examId ?: "")
                    bundleExtras.putString(
                        "sessionType",
                        "1"
                    )
                } else {
                    // Any other path is treated as a file URI. The resolved path is stored only if
                    // that file exists, and resolution errors are printed.
                    try {
                        val realPathFromUri = UriToPathUtils.getPath(context, uri)
                        val file = File(realPathFromUri)
                        if (file.exists()) {
                            bundleExtras.putString(FILE_PARAMS, file.absolutePath)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // Get-content and send intents are only logged and produce an empty bundle.
            Intent.ACTION_GET_CONTENT -> {
                SaveLogUtil.saveLog(
                    context.javaClass.simpleName,
                    "ACTION_ACTIVITY_CREATE",
                    "",
                    "017#0#0#0"
                )
            }
            Intent.ACTION_SEND -> {
                SaveLogUtil.saveLog(
                    context.javaClass.simpleName,
                    "ACTION_ACTIVITY_CREATE",
                    "",
                    "017#0#0#0"
                )
            }
            else -> {
                // Any other action only forwards a dispatch extra, and logs the same event code
                // when it does.
                val extras = intent.extras
                //dispatch
                if (extras?.containsKey(MODEL_PARAMS) == true) {
                    SaveLogUtil.saveLog(
                        context.javaClass.simpleName,
                        "ACTION_ACTIVITY_CREATE",
                        "",
                        "017#0#0#0"
                    )
                    bundleExtras.putString(MODEL_PARAMS, extras.getString(MODEL_PARAMS))
                }
            }
        }
        return bundleExtras
    }
}
