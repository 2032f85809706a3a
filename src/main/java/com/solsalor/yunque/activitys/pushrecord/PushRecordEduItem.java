/*
 * Binds one push record row of item_push_date_record from a pushRecordBodyT. convert first styles
 * the title, type label and extra block by record type, then chooses the outcome lines by the
 * exceed-time flag, and lastly sets the extra text and the send time. The view fields are looked
 * up again on each convert, so they hold only the views of the most recently bound holder.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.pushRecordTime.pushRecordBodyT;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.ExpandableMultiItem;
import com.solsalor.recycleview.Toggleable;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.common.DateUtils;

import java.util.List;

public class PushRecordEduItem extends ExpandableMultiItem implements Toggleable {
    private Context context;
    private pushRecordBodyT noticeInfo;
    private TextView typeButton;
    private TextView titleText;
    private LinearLayout additionalLayout;

    public PushRecordEduItem(Context context, pushRecordBodyT noticeInfo) {
        super(R.layout.item_push_date_record);
        this.context = context;
        this.noticeInfo = noticeInfo;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        typeButton = (TextView) helper.getView(R.id.btn_notice_type);
        titleText = (TextView) helper.getView(R.id.tv_title);
        additionalLayout = (LinearLayout) helper.getView(R.id.ll_additional);
        // Type 1 shows the header name in dark gray with the patient push label and shows the
        // extra block. Type 2 shows the input text in lighter gray and hides that block. Any other
        // type runs neither branch.
        if (noticeInfo.getType() == 1) {
            titleText.setText(noticeInfo.getHeaderName());
            titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            typeButton.setText(context.getString(R.string.string_patient_push));
            typeButton.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_uinpay10dp));
            typeButton.setTextColor(context.getResources().getColor(R.color.cl_blue));
            additionalLayout.setVisibility(View.VISIBLE);
        } else if (noticeInfo.getType() == 2) {
            titleText.setText(noticeInfo.getInputText());
            titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
            typeButton.setText(context.getString(R.string.string_notice_push));
            typeButton.setBackground(context.getResources().getDrawable(R.drawable.btn_white_uinpay10dp));
            typeButton.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
            additionalLayout.setVisibility(View.GONE);
        }
        // Flag 1 shows separate success and failure counts. Flag 2 shows one sent count instead.
        // Any other flag leaves these lines untouched.
        if (noticeInfo.getExceedTimeFlag() == 1) {
            helper.setVisible(R.id.ll_push_in, View.GONE);
            helper.setVisible(R.id.ll_push_error, View.VISIBLE);
            helper.setVisible(R.id.ll_push_success, View.VISIBLE);
            // With 12 successes this reads the success string, a full-width colon, then 12 and 人.
            helper.setText(R.id.tv_push_success, context.getString(R.string.string_push_success) + "：" + noticeInfo.getSuccNum() + "人");
            helper.setText(R.id.tv_push_error, context.getString(R.string.string_push_error) + "：" + noticeInfo.getFailNum() + "人");
        } else if (noticeInfo.getExceedTimeFlag() == 2) {
            helper.setVisible(R.id.ll_push_error, View.GONE);
            helper.setVisible(R.id.ll_push_success, View.GONE);
            helper.setVisible(R.id.ll_push_in, View.VISIBLE);
            // The prefix here is a literal, not a string resource.
            helper.setText(R.id.tv_push_in, "已推送：" + noticeInfo.getSuccNum() + "人");
        }
        // This is set for every type, including type 2, whose title already shows this same text.
        helper.setText(R.id.tv_additional, noticeInfo.getInputText());
        // The HH:mm pattern keeps only the hour and minute of the send time.
        helper.setText(R.id.tv_date, DateUtils.formatDate(noticeInfo.getSendTime(), "HH:mm"));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }

    /**
     * Always true, whatever the expanded state.
     */
    @Override
    public boolean isToggled() {
        return true;
    }
}
