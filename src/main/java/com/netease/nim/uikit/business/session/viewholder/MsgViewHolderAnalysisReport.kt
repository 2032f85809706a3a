/*
 * View holder for a chat message carrying a report card: inflateContentView caches the layout's
 * views in lateinit fields, and bindContentView then reads the message's PicaUrlAttachment content
 * as ReportModel JSON and fills those views. Two buttons act on the parsed model: one passes it
 * with the session id to ReportUtil.openPdfReportInWebView, the other requests the report's
 * DiagnoseAdvice and shows it in a ReadReportDialog. The model lives only in the click closures,
 * so each bind's listeners act on that bind's message.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.ImApiUtils
import com.netease.nim.uikit.api.model.report.DiagnoseAdvice
import com.netease.nim.uikit.business.extension.PicaUrlAttachment
import com.netease.nim.uikit.business.session.module.ReportModel
import com.netease.nim.uikit.common.ReportUtil
import com.netease.nim.uikit.common.ui.dialog.ReadReportDialog
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBackImpl
import com.solsalor.common.http.RxUtils

class MsgViewHolderAnalysisReport(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    /**
     * Set from the current message on each bind and only read within bindContentView.
     */
    private var attachment: PicaUrlAttachment? = null
    private lateinit var mUserName: AppCompatTextView
    private lateinit var mReportName: AppCompatTextView
    private lateinit var mReportTime: AppCompatTextView
    private lateinit var mReportMa: AppCompatTextView
    private lateinit var mBtnRead: AppCompatButton
    private lateinit var mBtnReadAnalysis: AppCompatButton
    private lateinit var mDoctorName: AppCompatTextView

    /**
     * Fetches advice for one report id; a ReadReportDialog is shown only when the observer
     * delivers an entity, and nothing is kept afterwards.
     */
    private fun requestAdvice(
        reportId: String
    ) {
        ImApiUtils.getSCService().getViewAdvice(
            reportId
        ).compose(RxUtils.rxSchedulerAndResult()).subscribe(
            BaseObserver(
                BusinessCallBackImpl(),
                true
            ) { entity: DiagnoseAdvice ->
                ReadReportDialog(context, entity).show()
            })
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun bindContentView() {
        // The nullable cast yields null for a missing attachment, but an attachment of another
        // type throws ClassCastException.
        attachment = message.attachment as PicaUrlAttachment?
        if (attachment?.content?.isNotEmpty() == true) {
            val string = attachment?.content
            // Content is parsed as ReportModel JSON on every bind; malformed content or a null
            // model leaves the views as they were.
            val model = try {
                Gson().fromJson(string, ReportModel::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            mDoctorName.text = "${model.doctorName}医生"
            mUserName.text = model.patientName
            mReportName.text = model.detectionName
            mReportTime.text = model.detectionTime
            mReportMa.text = model.sampleCode
            mBtnRead.setOnClickListener {
                ReportUtil.openPdfReportInWebView(model, message.sessionId)
            }
            mBtnReadAnalysis.setOnClickListener {
                requestAdvice(model.reportId.toString())
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_analysis_report
    }

    /**
     * bindContentView writes to these fields, so this must run first; reading any of them before
     * assignment throws UninitializedPropertyAccessException.
     */
    override fun inflateContentView() {
        mUserName = findViewById(R.id.user_name)
        mReportName = findViewById(R.id.report_name)
        mReportTime = findViewById(R.id.report_time)
        mReportMa = findViewById(R.id.report_ma)
        mBtnRead = findViewById(R.id.read_report)
        mBtnReadAnalysis = findViewById(R.id.read_report_analysis)
        mDoctorName = findViewById(R.id.doctor_name)
    }

    override fun isMiddleItem(): Boolean {
        return false
    }

    override fun rightBackground(): Int {
        return 0
    }

}
