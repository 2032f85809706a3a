/*
 * Binds one education notice to a row inside a date section. convert styles the title and action
 * button by notice type, and shows either success and failure counts or a single pushed count,
 * depending on the exceed-time flag. It then fills in the detail text and the send time. isChecked
 * returns true for every notice.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.pushRecordTime.pushRecordBodyT;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.Checkable;
import com.solsalor.yunque.utils.common.DateUtils;
import com.tencent.liteav.demo.videorecord.R;

import java.util.List;

/**
 * 教育通知推送列表
 */

public class PushEduNoticeItem extends AbstractExpandableItem2 implements Checkable {

    private Context context;
    private pushRecordBodyT notice;

    /**
     * These are looked up again on each convert, so they refer to the row last bound.
     */
    private TextView actionText, titleText;
    private LinearLayout detailLayout;

    public PushEduNoticeItem(Context context, pushRecordBodyT notice) {
        super(R.layout.item_sms_edunotice);
        this.context = context;
        this.notice = notice;
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        actionText = (TextView) holder.findView(R.id.tv_action);
        titleText = (TextView) holder.findView(R.id.tv_title);
        detailLayout = (LinearLayout) holder.findView(R.id.ll_detail);
        // Type 1 shows the header name in dark gray with a chat action and the detail block. Type
        // 2 shows the input text in lighter gray with a send-again action and hides the detail
        // block. Other types change none of these views.
        if (notice.getType() == 1) {
            titleText.setText(notice.getHeaderName());
            titleText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_333333));
            actionText.setText(context.getString(R.string.single_chat));
            actionText.setBackground(context.getResources().getDrawable(R.drawable.bg_dialog_btn_positive));
            actionText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_blue));
            detailLayout.setVisibility(View.VISIBLE);
        } else if (notice.getType() == 2) {
            titleText.setText(notice.getInputText());
            titleText.setTextColor(context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            actionText.setText(context.getString(R.string.btn_again_send));
            actionText.setBackground(context.getResources().getDrawable(R.drawable.bg_dialog_btn_blue_hollow));
            actionText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green));
            detailLayout.setVisibility(View.GONE);
        }
        // Flag 1 shows separate counts: succNum 5 and failNum 2 give the success label plus "：5人"
        // and the failure label plus "：2人". Flag 2 hides both and shows "已推送：5人" in the result
        // tip. Other values change none of these tips.
        if (notice.getExceedTimeFlag() == 1) {
            holder.setVisibility(R.id.ll_result_tip, View.GONE);
            holder.setVisibility(R.id.ll_success_tip, View.VISIBLE);
            holder.setVisibility(R.id.ll_fail_tip, View.VISIBLE);
            holder.setText(R.id.tv_success_tip, context.getString(R.string.single_send_success) + "：" + notice.getSuccNum() + "人");
            holder.setText(R.id.tv_fail_tip, context.getString(R.string.single_send_fail) + "：" + notice.getFailNum() + "人");
        } else if (notice.getExceedTimeFlag() == 2) {
            holder.setVisibility(R.id.ll_success_tip, View.GONE);
            holder.setVisibility(R.id.ll_fail_tip, View.GONE);
            holder.setVisibility(R.id.ll_result_tip, View.VISIBLE);
            holder.setText(R.id.tv_unsend_tip, "已推送：" + notice.getSuccNum() + "人");
        }

        holder.setText(R.id.tv_detail, notice.getInputText());
        // Shows only hours and minutes, since the date appears in the enclosing PushSectionItem
        // header.
        holder.setText(R.id.tv_msg_time, DateUtils.formatDate(notice.getSendTime(), "HH:mm"));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> objs) {

    }
}
