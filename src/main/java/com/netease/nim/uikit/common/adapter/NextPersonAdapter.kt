/*
 * Binds NextPerson entries to item_next_person rows. Each row loads the avatar, with a default
 * head image as the placeholder, and turns numeric codes into display text. Those codes are
 * consultation type, online status, sex with age, and the connection attempt counts.
 */
package com.netease.nim.uikit.common.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.model.team.NextPerson
import com.solsalor.common.utils.GlideImageLoader

class NextPersonAdapter(list: List<NextPerson>) :
    BaseQuickAdapter<NextPerson, BaseViewHolder>(R.layout.item_next_person, list) {

    /**
     * A null person returns before any view is set, so a recycled holder keeps the content it last
     * showed.
     */
    override fun convert(helper: BaseViewHolder, person: NextPerson?) {
        if (person == null) {
            return
        }
        val view = helper.getView<ImageView>(R.id.head)
        GlideImageLoader.displayImage(
            mContext,
            person.userAvatar,
            view,
            R.drawable.ic_resident_default_head
        )

        // The time text and its colour split on the same threshold. A failure count of zero or
        // less shows only the remaining calls in green. For example, count 2 with 3 remaining
        // shows "已连线2次 还剩3次" in red.
        helper.setText(R.id.name, person.userName)
            .setText(
                R.id.type, when (person.diagnoseType) {
                    // Type codes other than 1–3 leave the field blank. The status and sex mappings
                    // below also fall back to an empty string.
                    1 -> "语音问诊"
                    2 -> "视频问诊"
                    3 -> "图文问诊"
                    else -> ""
                }
            )
            .setText(
                R.id.status, when (person.onLineStatus) {
                    1 -> "在线"
                    2 -> "离线"
                    else -> ""
                }
            )
            .setText(
                R.id.info, when (person.sex) {
                    // Age is shown only together with sex codes 1 or 2; any other sex code hides
                    // the age as well.
                    1 -> "男  ${person.age}岁"
                    2 -> "女  ${person.age}岁"
                    else -> ""
                }
            )
            .setText(
                R.id.time,
                if (person.connectionFailureCount <= 0)
                    "还可连接${person.remainingCalls}次" else "已连线${person.connectionFailureCount}次 还剩${person.remainingCalls}次"
            )
            .setTextColor(
                R.id.time,
                if (person.connectionFailureCount > 0)
                    Color.parseColor("#FF5E57")
                else
                    Color.parseColor("#00BDA5")
            )
    }
}
