/*
 * View holder for a report card whose extra button asks for the report to be sent:
 * inflateContentView caches the views, then bindContentView parses the PicaUrlAttachment content
 * into a ReportModel, fills patient, test, time and sample-code texts, and wires the buttons. The
 * read button hands the model and session id to ReportUtil.openPdfReportInWebView; the invite
 * button posts a request built from the model through getSCService and shows a toast when the
 * observer reports success.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jakewharton.rxbinding3.view.clicks
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.ImApiUtils
import com.netease.nim.uikit.business.extension.PicaUrlAttachment
import com.netease.nim.uikit.business.session.module.ReportModel
import com.netease.nim.uikit.common.ReportUtil
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import java.util.concurrent.TimeUnit

class MsgViewHolderAwaitReceiveReport(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    private var attachment: PicaUrlAttachment? = null
    private lateinit var mUserName: AppCompatTextView
    private lateinit var mReportName: AppCompatTextView
    private lateinit var mReportTime: AppCompatTextView
    private lateinit var mReportMa: AppCompatTextView
    private lateinit var mBtnRead: AppCompatButton
    private lateinit var mBtnInvite: AppCompatButton

    @SuppressLint("CheckResult")
    override fun bindContentView() {
        // A null attachment casts to null and skips binding; an attachment of another type throws
        // ClassCastException.
        attachment = message.attachment as PicaUrlAttachment?
        if (attachment?.content?.isNotEmpty() == true) {
            val string = attachment?.content
            // Malformed content or a null model leaves the views as they were.
            val model = try {
                Gson().fromJson(string, ReportModel::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            mUserName.text = model.patientName
            mReportName.text = model.detectionName
            mReportTime.text = model.detectionTime
            mReportMa.text = model.sampleCode
            mBtnRead.setOnClickListener {
                ReportUtil.openPdfReportInWebView(model, message.sessionId)
            }
            // only the first tap within 3 seconds sends the request
            mBtnInvite.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
                ImApiUtils.getSCService()
                    .sendReportRequest(HashMap<String, Any?>().apply {
                        put("bizType", "34")
                        put(ReportModel::reportId.name, model.reportId)
                        put(ReportModel::doctorId.name, model.doctorId)
                        put(ReportModel::patientId.name, model.patientId)
                        put(ReportModel::patientName.name, model.patientName)
                        put("expertAdvice", "")
                    }).compose(RxUtils.rxSchedulerAndResult())
                    .subscribe(BaseObserver(null, false) {
                        CommonUtilsKt.showToast("发送成功")
                    })
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_await_receive_report
    }

    /**
     * Must run before bindContentView, which writes to these lateinit fields.
     */
    override fun inflateContentView() {
        mUserName = findViewById(R.id.user_name)
        mReportName = findViewById(R.id.report_name)
        mReportTime = findViewById(R.id.report_time)
        mReportMa = findViewById(R.id.report_ma)
        mBtnRead = findViewById(R.id.read_report)
        mBtnInvite = findViewById(R.id.invite_report)
    }

    override fun isMiddleItem(): Boolean {
        return false
    }

    override fun rightBackground(): Int {
        return 0
    }
}
