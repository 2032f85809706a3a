/*
 * Fills one follow-up list row per EnteringBean with the nickname, a time line, the plan name with
 * its follow-up sequence, and the follow-up way. The nickname prefers the highlighted variant and
 * long ones are shortened. The time line's label and colors follow the EnterStatus fixed at
 * construction. A child-click listener is registered on ll_title so that taps there reach the
 * adapter's item-child-click callback.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.GetFollowUpStatus.EnterStatus;
import com.torvoza.getEnterList.EnteringBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.StringValidator;

public class EnteringAdapter extends BaseQuickAdapter<EnteringBean, BaseViewHolder> {

    /**
     * Read on every bind. Status number 1 selects the appointment or planned time; any other
     * number selects the actual execution time.
     */
    private EnterStatus enterStatus;
    private Context context;

    public EnteringAdapter(int layoutResId, EnterStatus enterStatus, Context mContext) {
        super(layoutResId);
        this.enterStatus = enterStatus;
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnteringBean item) {
        TextView tvMeasureTime = helper.getView(R.id.tv_time);
        String originalNickName = item.getNickname();
        CharSequence nickName;
        // Both branches go through getHighlightText. The highlighted nickname is used whenever it
        // is not empty.
        if (!StringValidator.isEmpty(item.getHightLightNickname())) {
            nickName = StringUtil.getHighlightText(item.getHightLightNickname());
        } else {
            nickName = StringUtil.getHighlightText(originalNickName);
        }
        if (!TextUtils.isEmpty(nickName)) {
            // Names of up to four characters are shown whole.
            if (nickName.length() <= 4) {
                helper.setText(R.id.tv_nickname, nickName);
            } else {
                if (nickName instanceof SpannableStringBuilder) {
                    SpannableStringBuilder spannable = (SpannableStringBuilder) nickName;
                    // Keeps the first character and the last two. For a six-character name ABCDEF
                    // the range from 1 to 4 is replaced, giving A...EF. Names that are not a
                    // SpannableStringBuilder are shown unshortened.
                    spannable = spannable.replace(1, nickName.length() - 2, "...");
                    nickName = spannable;
                }
                helper.setText(R.id.tv_nickname, nickName);
            }
        } else {
            //昵称为空，显示为空
            helper.setText(R.id.tv_nickname, "");
        }

        //状态为1时显示预约或计划履约时间，否则显示实际履约时间
        if (enterStatus.getNo() == 1) {
            // An appointment time, when present, is shown in the highlight color and background.
            // Otherwise the planned time is shown in grey.
            if (!TextUtils.isEmpty(item.getAppointmentTime())) {
                helper.setText(R.id.tv_time, "预约履约时间：" + item.getAppointmentTime());
                tvMeasureTime.setTextColor(ContextCompat.getColor(context, R.color.cl_449284));
                tvMeasureTime.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rect_2_d5ede8));
            } else {
                helper.setText(R.id.tv_time, "计划履约时间：" + item.getFuPlanTime());
                tvMeasureTime.setTextColor(ContextCompat.getColor(context, com.tencent.qcloud.ugckit.R.color.cl_979899));
                tvMeasureTime.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rect_2_f6f6f6));
            }
        } else {
            helper.setText(R.id.tv_time, "实际履约时间：" + item.getFuPlanExecuteTime());
            tvMeasureTime.setTextColor(ContextCompat.getColor(context, com.tencent.qcloud.ugckit.R.color.cl_979899));
            tvMeasureTime.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rect_2_f6f6f6));
        }
        // Example: a name Plan with seqNo 2 renders as Plan（第2次履约）.
        helper.setText(R.id.tv_now_time, item.getName() + "（第" + item.getSeqNo() + "次履约）");
        helper.setText(R.id.tv_way, "履约方式: " + StringUtil.getEmptyText(item.getFollowUpWay()));
        helper.addOnClickListener(R.id.ll_title);
    }
}
