/*
 * Shows a list of recent message reminders as items in a ViewFlipper that cycles only when it
 * holds more than one item. setData rebuilds every item from a RecentPatientBean: the doctor's
 * avatar, a text made from the doctor's name and a relative-time phrase from formatTime, and a
 * button that opens a team chat. The chat is opened through the INimUIKit service that ARouter
 * resolves, using the bean's contactId. Only the XML-inflation constructors exist.
 */
package com.solsalor.me.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.shape.view.ShapeTextView
import com.solsalor.arouterInterface.INimUIKit
import com.solsalor.bean.message.RecentPatientBean
import com.solsalor.bean.message.TeamInfoBean
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.widget.CircleImageView
import com.solsalor.me.R
import kotlin.math.roundToInt

/**
 * 工作台消息提醒上下滚动
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class WorkMessageView : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    /**
     * 根据时间戳格式化距今时间
     */
    private fun formatTime(time: Long?): String {
        // Fallback text, returned for a null time, for any gap of 60 seconds or less (including
        // future times) and for 31 days or more.
        var afterTime = "医生向您发送一条信息"
        if (null == time) {
            return afterTime
        }
        val diff = System.currentTimeMillis() - time
        val seconds = (diff.toFloat() / 1000)
        // Minutes are rounded, while hours and days are floored from them. Example: a diff of
        // 90,000 ms gives 90 s, then minute 2 and hour 0, so the 2-minute phrase is used.
        val minute = (seconds / 60).roundToInt()
        val hour: Int = minute / 60
        val day = hour / 24
        if (seconds > 60) {
            afterTime = when {
                minute <= 60 -> {
                    "医生${minute}分钟前向您发送一条信息"
                }
                // Example: 3 days back gives minute 4320, hour 72 and day 3, so it reaches the day
                // branch.
                hour <= 24 -> {
                    "医生${hour}小时前向您发送一条信息"
                }
                day < 31 -> {
                    "医生${day}天前向您发送一条信息"
                }
                else -> return afterTime
            }
        }
        return afterTime
    }

    private fun initView(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.diagnosis_message_tip_layout, this)

    }

    private fun openTeamSession(element: RecentPatientBean, view: View) {
        val uiKitPservice = ARouter.getInstance().build("/module_im/uikit").navigation() as INimUIKit
        uiKitPservice.startTeamSession(context, element.contactId, "message")
    }

    /**
     * 重设数据
     */
    @SuppressLint("SetTextI18n")
    fun setData(diagnosisBeanList: java.util.ArrayList<RecentPatientBean>) {
        // Clears old items first. An empty list adds nothing and leaves the flipping state
        // unchanged.
        findViewById<ViewFlipper>(R.id.viewFlipper).removeAllViews()
        diagnosisBeanList.forEach {
            val inflate = View.inflate(context, R.layout.diagnosis_message_tip_item_layout, null)
            val teamInfo: TeamInfoBean? = it.teamInfo
            val headIcon = teamInfo?.doctorImgUrl
            val doctorName = teamInfo?.doctorName
            GlideImageLoader.displayImage(context, headIcon, inflate.findViewById<CircleImageView>(R.id.iv_user_head), R.drawable.ic_resident_default_head)
            // The name is joined directly to the phrase. Without a name, only the phrase is shown.
            if (!doctorName.isNullOrEmpty()) {
                inflate.findViewById<TextView>(R.id.tv_message).text = doctorName + formatTime(it.time)
            } else {
                inflate.findViewById<TextView>(R.id.tv_message).text = formatTime(it.time)
            }
            // The lambda captures this row's bean, so each button opens its own contact's session.
            inflate.findViewById<ShapeTextView>(R.id.tv_to_see).setOnClickListener { v: View ->
                openTeamSession(it, v)
            }
            with(findViewById<ViewFlipper>(R.id.viewFlipper)) {
                addView(inflate)
                // Checked after every add, so the final state is stopped for one item and flipping
                // for two or more.
                if (this.childCount > 1) {
                    this.startFlipping()
                } else {
                    this.stopFlipping()
                }
            }
        }
    }
}
