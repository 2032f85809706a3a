/*
 * A list row that shows one person's exam result: the name, the hospital name, the number of right
 * answers, and a pass or fail image chosen from passFlag. The adapter draws it through convert,
 * and doAreaRefresh does no partial update.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexamreport.InPacketGetExamReportEntity;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

class ExamPersonResultItem implements ItemEntity {

    private InPacketGetExamReportEntity.DataBean.ExamPersonResultListBean personResult;

    public ExamPersonResultItem(Context context,
                                InPacketGetExamReportEntity.DataBean.ExamPersonResultListBean person) {
        this.personResult = person;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return 2131493467;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        helper.setText(R.id.tv_name, personResult.name);
        helper.setText(2131299917, personResult.hospitalName);
        // Turns the count into text before it is set.
        helper.setText(2131300055, personResult.rightNum + "");

        // A passFlag of 1 picks one image and 0 picks the other; any other value leaves the image
        // view as it was.
        int passFlag = personResult.passFlag;
        if (passFlag == 1) {
            helper.setImageResource(2131297759, 2131231955);
        } else if (passFlag == 0) {
            helper.setImageResource(2131297759, 2131231946);
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payLoads) {

    }
}
