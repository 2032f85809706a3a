/*
 * Lists report rows with their status text, a send button and a read button. Send posts the report
 * through ImApiUtils; on success it shows a toast and calls onSendListener. Read calls
 * onSendListener, then opens the report URL in a web view, with parameters appended by
 * ReportUtil.getAppendUrl. Both actions read mPatientId when clicked, so setPatientId must run
 * before the user taps a row, or the requests carry an empty patient id.
 */
package com.netease.nim.uikit.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.ImApiUtils
import com.netease.nim.uikit.api.model.report.ReportListBean
import com.netease.nim.uikit.common.ReportUtil
import com.netease.nim.uikit.common.ToastHelper
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt.showToast
import com.solsalor.log.RouteNavigator

import java.util.HashMap

class SendReportAdapter(sessionId: String) :
    BaseQuickAdapter<ReportListBean.ReportListsDTO, BaseViewHolder>(R.layout.item_rv_send_report) {
    /**
     * Starts empty and is read only inside click handlers. A later setPatientId call therefore
     * affects rows that are already bound.
     */
    private var mPatientId = ""
    private var mSessionId = sessionId
    var onSendListener: () -> Unit = {}
    var type = 0

    /**
     * A null status, or any code not listed (such as "4"), shows "未知".
     */
    private fun getStatus(s: String?): String {
        return when (s) {
            "1" -> "采样中"
            "2" -> "检测中"
            "3" -> "已完成"
            "5" -> "样本异常"
            "21" -> "已送检"
            "22" -> "已接收"
            else -> "未知"
        }
    }

    fun setPatientId(id: String) {
        mPatientId = id
    }

    /**
     * The request body takes bizType, reportId, doctorId and name from the row and the patient id
     * from the adapter. expertAdvice is always empty, and no session id is sent.
     */
    private fun sendReportRequest(item: ReportListBean.ReportListsDTO) {
        val map: MutableMap<String, Any> = HashMap()
        map["bizType"] = item.bizType
        map["reportId"] = item.reportId
        map["doctorId"] = item.doctorId
        map["patientId"] = mPatientId
        map["patientName"] = item.name
        map["expertAdvice"] = ""
        // Only a success callback is supplied here, so the toast and onSendListener run only after
        // the result passes rxSchedulerAndResult.
        ImApiUtils.getSCService().sendReportRequest(map).compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(null, false, { data ->
                    showToast("发送成功")
                    onSendListener()
            }))
    }


    override fun convert(helper: BaseViewHolder, item: ReportListBean.ReportListsDTO) {
        helper.setText(R.id.tv_no, "检测编号 ${item.recordNo}")
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_report_name, item.reportName)
            .setText(R.id.tv_time, item.sampleTimeStr)
            .setText(R.id.tv_sample_id, item.sampleId)
            .setText(R.id.tv_status, getStatus(item.status))
        // Listeners are set again on every bind, so a recycled holder always acts on the item it
        // currently shows.
        helper.getView<ShapeButton>(R.id.btn_send).setOnClickListener {
            sendReportRequest(item)
        }

        helper.getView<ShapeButton>(R.id.btn_read).setOnClickListener {
            // The listener fires before the URL check, so it runs even when the read then stops on
            // an empty URL.
            onSendListener()
            val reportUrl = item.reportUrl
            if (reportUrl.isNullOrEmpty()) {
                ToastHelper.showToast(mContext, "报告url为空")
                return@setOnClickListener
            }
            // The same keys as ReportUtil.openPdfReportInWebView, but patientId comes from the
            // adapter, patientName from the row's name, and expertAdvice is always empty.
            val map = HashMap<String, String>()
            map["bizType"] = item.bizType.toString()
            map["reportId"] = item.reportId.toString()
            map["doctorId"] = item.doctorId.toString()
            map["patientId"] = mPatientId
            map["patientName"] = item.name
            map["expertAdvice"] = ""
            map["sessionId"] = mSessionId
            map["reportName"] = item.reportName
            map["imSendShowFlag"] = "1"
            val url = ReportUtil.getAppendUrl(reportUrl, map)
            RouteNavigator.openWebView(url)
        }

    }
}
