/*
 * Binds account rows for a BaseQuickAdapter list using the item_account layout. Each bind masks
 * the phone number, loads the avatar through GlideImageLoader, and maps the numeric status to a
 * label, colour and icon. It then styles the row either as the highlighted current account at
 * adapter position 0 or as a plain entry. Because holders are recycled, the else branch of the
 * position check resets every property that the first-row branch sets.
 */
package com.solsalor.me.ui.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.bean.userinfo.AccountBean
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.me.R

class AccountAdapter(data: MutableList<AccountBean>) :
        BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_account, data) {
    override fun convert(helper: BaseViewHolder, item: AccountBean?) {
        //账号
        val s1: String?
        if ((item?.phone?.length ?: 0) >= 7) {
            // Numbers of at least seven characters have characters 3 to 6 replaced, so 13812345678
            // shows as 138****5678; shorter or null numbers are shown as given.
            s1 = item?.phone?.replaceRange(3, 7, "****")
        } else {
            s1 = item?.phone
        }
        helper.setText(R.id.phone, s1)
        //头像
        GlideImageLoader.displayImage(mContext, item?.headUrl, helper.getView<ImageView>(R.id.head))
        //状态

        when (item?.status) {
            // Statuses 0, 1 and 4 share the unverified look; a status outside 0 to 4, or a null
            // item, matches no branch and leaves the status text and icon as last bound.
            0, 4, 1 -> helper.setText(R.id.status, "未认证")
                    .setTextColor(R.id.status, mContext.resources.getColor(R.color.cl_676869))
                    .setImageResource(R.id.status_icon, R.drawable.icon_account_refersh)
            2 -> helper.setText(R.id.status, "审核中")
                    .setTextColor(R.id.status, mContext.resources.getColor(R.color.cl_676869))
                    .setImageResource(R.id.status_icon, R.drawable.icon_account_error)
            3 -> helper.setText(R.id.status, "已认证")
                    .setTextColor(R.id.status, mContext.resources.getColor(R.color.cl_0D9078))
                    .setImageResource(R.id.status_icon, R.drawable.icon_account_right)
        }
        val status = helper.getView<TextView>(R.id.status)
        val statusIcon = helper.getView<ImageView>(R.id.status_icon)
        // Position 0 is treated as the current account: filled green background, white phone text,
        // visible current marker and smaller status text.
        if (helper.adapterPosition == 0) {
            helper.setBackgroundRes(R.id.status_parent, R.drawable.bg_solid_ffffff_3dp)
                    .setBackgroundRes(R.id.account_parent, R.drawable.bg_solid_0d9078_25dp)
                    .setTextColor(R.id.phone, mContext.resources.getColor(R.color.white))
                    .setVisible(R.id.current, true)
            // getDimension already returns pixels, so the size is set in PX units to avoid it
            // being scaled a second time.
            status.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.sp_11))
            statusIcon.setPadding(0, 0, 0, 0)
            helper.getView<View>(R.id.status_parent).setPadding(mContext.resources.getDimensionPixelSize(R.dimen.dp_5),
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_1),
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_5),
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_1)
            )
        } else {
            // Resource id 0 removes the status background that a recycled first-row holder may
            // still carry.
            helper.setBackgroundRes(R.id.status_parent, 0)
                    .setBackgroundRes(R.id.account_parent, R.drawable.bg_stroke_0d9078_25dp)
                    .setTextColor(R.id.phone, mContext.resources.getColor(R.color.cl_373839))
                    .setVisible(R.id.current, false)
            statusIcon.setPadding(0, 0, mContext.resources.getDimensionPixelSize(R.dimen.dp_5), 0)
            helper.getView<View>(R.id.status_parent).setPadding(
                    0,
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_1),
                    0,
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_1))
            status.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.sp_12))

        }
    }
}
