/*
 * Binds each appointment row in a list: a shortened and possibly highlighted nickname, a coloured
 * status badge, the follow-up name and round, the planned time, the follow-up way, and a check box
 * used in multi-select. convert runs once per bound row. It stores that row's status view in a
 * field, and showStatus then styles that view. The select-mode flag set from outside, together
 * with each bean's own selecting flag, decides whether the check box or the "more" button is
 * shown.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.getAppointList.AppointmentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.StringValidator;
import com.tencent.qcloud.ugckit.R;

public class AppointAdapter extends BaseQuickAdapter<AppointmentBean, BaseViewHolder> {

    private Context context; //上下文
    /**
     * Points to the status view of the row bound most recently. It is set in convert before any
     * showStatus call, because showStatus writes only to this view.
     */
    private TextView statusView; //状态view
    private boolean selectMode; //是否为选择模式

    public AppointAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentBean bean) {
        //高亮搜索结果
        String nickname = bean.getNickname();
        // The highlighted nickname is used when it is not empty; otherwise the plain nickname is
        // used.
        nickname = StringValidator.isEmpty(bean.getHightLightNickname()) ? nickname : bean.getHightLightNickname();
        CharSequence highlightText = StringUtil.getHighlightText(nickname);
        if (!TextUtils.isEmpty(highlightText)) {
            // Text of up to four characters is shown as it is.
            if (highlightText.length() <= 4) {
                helper.setText(R.id.tv_name, highlightText);
            } else {
                CharSequence cs = highlightText;
                if (cs instanceof SpannableStringBuilder) {
                    // Keeps the first character and the last two, and puts "..." between them:
                    // "ABCDEFG" (length 7) has positions 1 to 5 replaced and becomes "A...FG". A
                    // value that is not a SpannableStringBuilder is shown in full.
                    cs = ((SpannableStringBuilder) cs).replace(1, cs.length() - 2, "...");
                }
                helper.setText(R.id.tv_name, cs);
            }
        }else {
            helper.setText(R.id.tv_name, "");
        }

        statusView = helper.getView(R.id.tv_status);
        // Status codes 1 and 2 get a grey badge, 3 gets a green badge with the appointment time, 4
        // gets a red badge, and any other value gets an empty grey badge.
        if (bean.getStatus() == 1) { //未发送
            showStatus("未发送", R.color.cl_979899, R.drawable.bg_e1e2e3);
        }else if (bean.getStatus() == 2) {//等待确认
            showStatus("待确认", R.color.cl_979899, R.drawable.bg_e1e2e3);
        }else if (bean.getStatus() == 3) { //已同意
            showStatus("预约履约时间："+ bean.getAppointmentTime(), com.netease.nim.uikit.R.color.cl_449284, R.drawable.bg_badge_translucent_green);
        }else if (bean.getStatus() == 4) { //已拒绝
            showStatus("已拒绝",  com.netease.nim.uikit.R.color.cl_FF6B63, R.drawable.bg_badge_translucent_red);
        }else {
            showStatus("", R.color.cl_979899, R.drawable.bg_e1e2e3);
        }

        helper.addOnClickListener(R.id.fl_more);

        helper.setText(R.id.tv_fu_name, bean.getName() + "（第" + bean.getSeqNo() + "次履约）");
        helper.setText(R.id.tv_fu_time, "计划履约时间: " + StringUtil.getEmptyText(bean.getFuPlanTime()));
        helper.setText(R.id.tv_fu_type, "履约方式: " + StringUtil.getEmptyText(bean.getFollowUpWay()));
        helper.setVisible(R.id.fl_more, !selectMode); //管理弹窗显示
        //选中多选框
        CheckBox checkBox = helper.getView(R.id.cb_resident);
        // The check box shows when the row is selecting or the adapter is in select mode, and the
        // "more" button is then hidden. This branch sets fl_more again after the line above, so
        // its value is the one that shows.
        if (bean.isSelecting() || selectMode) {
            checkBox.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.fl_more, false);
        }else {
            checkBox.setVisibility(View.GONE);
            helper.setVisible(R.id.fl_more, true);
        }
        // Runs on every bind, so a recycled row never keeps the previous row's check state.
        checkBox.setChecked(bean.isChecked());

    }

    /**
     * 设置状态view
     * @param text
     * @param colorId
     * @param res
     */
    private void showStatus(String text, int colorId, int res) {
        statusView.setText(text);
        statusView.setTextColor(ContextCompat.getColor(context, colorId));
        statusView.setBackground(ContextCompat.getDrawable(context, res));
    }

    /**
     * 选择模式
     * @param mode
     */
    public void setSelectMode(boolean mode) {
        // Nothing is redrawn here; the mode takes effect the next time rows are bound.
        selectMode = mode;
    }
}
