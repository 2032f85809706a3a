/*
 * Binds RecentPatient rows into the adapter_diagnosis_message layout, showing avatar, name, a sex
 * and age line, the last contact time and a message summary. BaseQuickAdapter calls convert for
 * each visible row. convert reads the patientInfo and recentContact fields, and it calls
 * getMessageSummary to turn the contact's message type into display text. Missing values become
 * empty text or a default avatar rather than errors.
 */
package com.solsalor.yunque.activitys.message

import android.widget.ImageView
import com.torvoza.patient.RecentPatient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.yunque.R

class DiagnosisMessageAdapter(data: List<RecentPatient>) : BaseQuickAdapter<RecentPatient, BaseViewHolder>(R.layout.adapter_diagnosis_message, data) {
    override fun convert(helper: BaseViewHolder, item: RecentPatient?) {
        // A null item returns early, so a recycled row keeps the views it last showed.
        if(item == null) {
            return
        }
        GlideImageLoader.displayImage(mContext, item.patientInfo?.avatarImageUrl, helper.getView<ImageView>(R.id.icon), R.drawable.ic_resident_default_head)
        var infoString = item.patientInfo?.sex
        val age = item.patientInfo?.age
        // "sex,age" when both are present, otherwise whichever one is present
        if (!infoString.isNullOrEmpty() && !age.isNullOrEmpty()) {
            infoString = "$infoString,$age"
        } else if (infoString.isNullOrEmpty()) {
            // For example, empty sex with age "30" gives "30", while a present sex with no age
            // stays unchanged.
            infoString = if (age.isNullOrEmpty()) null else age
        }
        val patientNameEmpty = item.patientInfo?.patientName.isNullOrEmpty()
        // Empty values are written as "", which clears text left by a recycled row. A missing
        // contact time is passed to TimeUtil as 0L.
        helper.setText(R.id.name, if(patientNameEmpty) "" else item.patientInfo?.patientName)
                .setText(R.id.sex, if (infoString.isNullOrEmpty()) "" else infoString)
                .setText(R.id.time, TimeUtil.getTimeShowString(item.recentContact?.time ?: 0L, false))
                .setText(R.id.content, getMessageSummary(item.recentContact))
    }

    /**
     * A null contact gives an empty summary.
     */
    private fun getMessageSummary(recentContact: RecentContact?): String {
        if (recentContact == null) return ""

        when (recentContact.msgType) {
            MsgTypeEnum.text -> {
                // Only text messages show their content. Image, audio and custom messages get
                // fixed phrases, and every other type gets the bracketed fallback.
                return recentContact.getContent()
            }
            MsgTypeEnum.image -> {
                return "给您发来一条图片消息"
            }
            MsgTypeEnum.audio -> {
                return "给您发来一条语音消息"
            }
            MsgTypeEnum.custom -> {
                return "给您发来一条自定义消息"
            }
            else -> {
                return "[未知]"
            }
        }
    }
}
