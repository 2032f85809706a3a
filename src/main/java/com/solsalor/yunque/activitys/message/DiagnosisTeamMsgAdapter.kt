/*
 * Binds one RecentPatient row. Team info supplies the doctor name, avatar and patient label, and
 * the recent contact supplies the time, a message summary and an unread badge. When team info is
 * missing, the row falls back to a default name and head image and hides the patient label.
 */
package com.solsalor.yunque.activitys.message

import android.view.View
import android.widget.ImageView

import butterknife.R

import com.torvoza.patient.RecentPatient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.solsalor.common.utils.GlideImageLoader

class DiagnosisTeamMsgAdapter(data: List<RecentPatient>) :
    BaseQuickAdapter<RecentPatient, BaseViewHolder>(2131493494, data) {

    override fun convert(helper: BaseViewHolder, item: RecentPatient?) {
        helper.run {
            val icon = getView<ImageView>(R.id.icon)
            val headImgPath = item?.teamInfoBean?.doctorImgUrl
            val doctorName = item?.teamInfoBean?.doctorName
            // A null or empty doctor name shows the fixed "医生" label.
            setText(com.solsalor.common.R.id.name, if (doctorName.isNullOrEmpty()) "医生" else doctorName)
            GlideImageLoader.displayImage(mContext, headImgPath, icon, com.solsalor.common.R.drawable.ic_resident_default_head)

            val patientView = getView<ShapeTextView>(2131298495)
            val patientName = item?.teamInfoBean?.patientName
            // Both visibility and text are reset in each branch, because a recycled view holder
            // would otherwise keep the previous row's patient label.
            if (patientName.isNullOrEmpty()) {
                patientView.visibility = View.GONE
                patientView.text = ""
            } else {
                patientView.visibility = View.VISIBLE
                patientView.text = "患者：${item?.teamInfoBean?.patientName}"
            }

            val recentContact = item?.recentContact
            // A missing contact passes time 0 to the formatter.
            setText(2131296967, TimeUtil.getTimeShowString(recentContact?.time ?: 0L, false))
                .setText(com.taobao.tao.log.R.id.content, describeMessage(recentContact))
            val unreadInfo = getView<ShapeTextView>(2131300254)

            val unreadCount = recentContact?.unreadCount
            // The badge is hidden for a null, zero or negative count. For example, a count of 3
            // shows "3".
            if (unreadCount == null || unreadCount <= 0) {
                unreadInfo.visibility = View.GONE
            } else {
                unreadInfo.visibility = View.VISIBLE
                unreadInfo.text = "$unreadCount"
            }
        }
    }

    /**
     * A null contact gives an empty string. Text messages show their own content, while image,
     * audio and custom messages show fixed phrases, and every other type shows "[未知]".
     */
    private fun describeMessage(recentContact: RecentContact?): String {
        return if (recentContact == null) {
            ""
        } else when (recentContact.msgType) {
            MsgTypeEnum.text -> recentContact.content
            MsgTypeEnum.image -> "给您发来一条图片消息"
            MsgTypeEnum.audio -> "给您发来一条语音消息"
            MsgTypeEnum.custom -> "给您发来一条自定义消息"
            else -> "[未知]"
        }
    }
}
