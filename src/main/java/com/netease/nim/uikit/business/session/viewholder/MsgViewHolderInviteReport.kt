/*
 * View holder for a report card showing doctor, patient, test name and time: inflateContentView
 * caches the views, and bindContentView parses the message's PicaUrlAttachment content as
 * ReportModel JSON, fills them and points the read button at ReportUtil.openPdfReportInWebView
 * with the model and session id.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.extension.PicaUrlAttachment
import com.netease.nim.uikit.business.session.module.ReportModel
import com.netease.nim.uikit.common.ReportUtil
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class MsgViewHolderInviteReport(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    private var attachment: PicaUrlAttachment? = null
    private lateinit var mDoctorName: AppCompatTextView
    private lateinit var mUserName: AppCompatTextView
    private lateinit var mReportName: AppCompatTextView
    private lateinit var mReportTime: AppCompatTextView
    private lateinit var mBtnRead: AppCompatButton

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        // Nullable cast: no attachment gives null and nothing is bound, while an attachment of
        // another type throws ClassCastException.
        attachment = message.attachment as PicaUrlAttachment?
        if (attachment?.content?.isNotEmpty() == true) {
            val string = attachment?.content
            // Malformed content or a null model leaves the views as they were.
            val model = try {
                Gson().fromJson(string, ReportModel::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            mDoctorName.text = "${model.doctorName}医生"
            mUserName.text = model.patientName
            mReportName.text = model.detectionName
            mReportTime.text = model.detectionTime
            // The listener is replaced on every successful bind, so a recycled holder opens the
            // report of the message it now shows.
            mBtnRead.setOnClickListener {
                ReportUtil.openPdfReportInWebView(model, message.sessionId)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_invite_report
    }

    /**
     * bindContentView writes to these lateinit fields, so this has to have run before any bind.
     */
    override fun inflateContentView() {
        mDoctorName = findViewById(R.id.doctor_name)
        mUserName = findViewById(R.id.user_name)
        mReportName = findViewById(R.id.report_name)
        mReportTime = findViewById(R.id.report_time)
        mBtnRead = findViewById(R.id.read_report)
    }

    override fun isMiddleItem(): Boolean {
        return false
    }

    override fun rightBackground(): Int {
        return 0
    }
}
