/*
 * Binds each incomplete-profile resident to a list row: a circular avatar with a default head
 * image, the WeChat name, the creation time, and a status label. The status view is registered as
 * a child click target and tagged for analytics with the row position and nickname.
 */
package com.solsalor.yunque.activitys.resident;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torvoza.resident.UnCompleteResidentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.R;
import com.solsalor.common.utils.GlideImageLoader;

import java.util.List;

public class UnCompleteResidentAdapter extends BaseQuickAdapter<UnCompleteResidentBean, BaseViewHolder> {

    public UnCompleteResidentAdapter(int layoutResId, @Nullable List<UnCompleteResidentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnCompleteResidentBean bean) {
        ImageView imageView = (ImageView) helper.getView(R.id.head);
        GlideImageLoader.displayCircleImage(this.mContext, bean.getHeadImgUrl(), imageView, R
                .drawable.ic_resident_default_head);

        //提醒完善，已提醒
        boolean needRemind = bean.needRemind();
        // When a reminder is still needed the status reads remind-to-complete in the theme color,
        // otherwise already-reminded in hint gray; addOnClickListener routes taps on it to the
        // adapter's item-child click listener.
        helper.setText(R.id.name, bean.getWechatUsername())
                .setText(butterknife.R.id.time, bean.getCreatedTime())
                .setText(R.id.status, needRemind ? "提醒完善信息" : "已提醒")
                .setTextColor(R.id.status, mContext.getResources().getColor(needRemind ? com.netease.nim.uikit.R.color
                        .cl_theme_449284 : com.netease.nim.uikit.R.color.cl_text_hint_c7c8c9))
                .addOnClickListener(R.id.status);

        // getAdapterPosition is read at bind time, so the tag holds the position the row had when
        // it was bound.
        SaveLogUtil.setTag(mContext, helper.getView(R.id.status), "026018",
                helper.getAdapterPosition(),
                bean.getNickname());
    }
}
