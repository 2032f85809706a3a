/*
 * Binds follow-up tasks into list rows. A taskType of 1 shows an entry task with the patient name
 * and appointment time. Any other value shows a booking plan with its count of not-yet-booked
 * items and its plan time.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import com.torvoza.workstation.FollowUpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.R;

import java.util.List;

public class FollowUpAdapter extends BaseQuickAdapter<FollowUpData, BaseViewHolder> {
    protected FollowUpAdapter(int layoutResId, List<FollowUpData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpData item) {
        if (item.getTaskType() == 1) { //录入
            // R.id.from is registered as a child click, so taps on that button reach the adapter's
            // item-child-click listener, not the row click.
            helper.setText(R.id.tvTip, "录入").setText(R.id.name, item.getPatientName())
                    .setText(R.id.planname, item.getPlanName())
                    .setText(R.id.date, "预约时间: " + item.getTime())
                    .setText(R.id.from, "录入").addOnClickListener(R.id.from);
        } else { //随访预约
            helper.setText(R.id.tvTip, "预约").setText(R.id.name, item.getPlanName())
                    .setText(R.id.planname, mContext.getResources().getString(R.string
                            .followup_item, item.getNotAppointedCount()))
                    .setText(R.id.date, "计划时间: " + item.getTime())
                    .setText(R.id.from, "预约").addOnClickListener(R.id.from);
        }
    }

}
