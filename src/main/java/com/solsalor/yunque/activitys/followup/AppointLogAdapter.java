/*
 * Binds each appointment log record to a list row by copying its info, result, date and reason
 * into text views, and shows the reason view only when the reason text is non-empty.
 */
package com.solsalor.yunque.activitys.followup;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvoza.getfudetail.AppointmentLogsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;

import java.util.List;

public class AppointLogAdapter extends BaseQuickAdapter<AppointmentLogsBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, and the data list is marked nullable.
     */
    public AppointLogAdapter(int layoutResId, @Nullable List<AppointmentLogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentLogsBean bean) {
        helper.setText(R.id.ed_appoint_fu_up_info, bean.getAppointmentInfo())
                .setText(R.id.sp_appoint_status, bean.getAppointmentResult())
                .setText(R.id.tv_next_fu_up_date, bean.getAppointmentDate())
                .setText(R.id.ed_report_appoint_reason, bean.getReason());
        // Hide the reason field when there is no reason to show
        if (TextUtils.isEmpty(bean.getReason())) {
            helper.setGone(R.id.ed_report_appoint_reason, false);
        } else {
            // Row views are reused, so a view hidden for an earlier record with no reason must be
            // made visible again here.
            helper.setVisible(R.id.ed_report_appoint_reason, true);
        }
    }
}
