/*
 * Opens a report in a web view: it appends a map of query parameters to the report's base URL and
 * hands the result to RouteNavigator. openPdfReportInWebView collects the parameters from a
 * ReportModel and the session id, then builds the URL with getAppendUrl.
 */
package com.netease.nim.uikit.common

import com.netease.nim.uikit.business.session.module.ReportModel
import com.solsalor.common.utils.CommonUtilsKt.showToast
import com.solsalor.log.RouteNavigator

import java.util.HashMap

object ReportUtil {

    /**
     * For example, url "a" with pairs x=1 and y=2 gives "a?x=1&y=2". A url that already contains
     * "?" gets "&" before every pair. An empty map returns the url unchanged. Pair order follows
     * the map's iteration order.
     */
    fun getAppendUrl(url: String, map: Map<String, String>): String {
        val buffer = StringBuffer()
        if (map.isNotEmpty()) {
            for ((key, value) in map) {
                // Only the first appended parameter opens the query string
                if (!url.contains("?") && buffer.isEmpty()) {
                    buffer.append("?")
                } else {
                    buffer.append("&")
                }
                buffer.append(key)
                buffer.append("=")
                buffer.append(value)
            }
        }
        return url + buffer
    }

    fun openPdfReportInWebView(item: ReportModel, sessionId: String) {
        // An empty report URL shows a toast and returns without opening anything.
        if (item.reportUrl.isEmpty()) {
            showToast("报告不能为空")
            return
        }

        val reportUrl = item.reportUrl

        val map = HashMap<String, String>()
        map["bizType"] = item.bizType.toString()
        map["reportId"] = item.reportId.toString()
        map["doctorId"] = item.doctorId.toString()
        map["patientId"] = item.patientId.toString()
        map["patientName"] = item.patientName
        // Only bizType 35 carries expert advice; every other type still sends the key with an
        // empty value.
        map["expertAdvice"] = if (item.bizType == 35) item.expertAdvice else ""
        map["sessionId"] = sessionId
        map["reportName"] = item.detectionName
        map["imSendShowFlag"] = "1"
        val url = getAppendUrl(reportUrl, map)
        RouteNavigator.openWebView(url)
    }
}
