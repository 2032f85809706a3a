/*
 * Binds one person's exam result to a row: name, hospital, count of right answers, and a pass or
 * not-pass icon chosen from the result's flag.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegetexamreport.InPacketGetExamReportEntity;

import java.util.List;

class ExamDetailItem implements MultiItem {
    private Context context;
    private InPacketGetExamReportEntity.DataBean.ExamPersonResultListBean examPersonResult;

    public ExamDetailItem(Context context, InPacketGetExamReportEntity.DataBean.ExamPersonResultListBean mData){
        this.context = context;
        this.examPersonResult = mData;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_exam_detail;
    }

    @Override
    public int getSpanSize() {
        // A span size of 0 is returned here, unlike LibItem, which returns 1.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_name,examPersonResult.name);
        holder.setText(R.id.tv_hospital,examPersonResult.hospitalName);
        // Appending an empty string turns the numeric count into text, so 7 is shown as "7".
        holder.setText(R.id.tv_pass_number,examPersonResult.rightNum+"");
        // Only flag values 1 and 0 set an icon; any other value leaves iv_pass as it already was.
        switch (examPersonResult.passFlag) {
            case 1:
                holder.setImageRes(R.id.iv_pass,R.drawable.ic_pass_exam);
                break;
            case 0:
                holder.setImageRes(R.id.iv_pass,R.drawable.ic_not_pass_exam);

                break;
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }
}
