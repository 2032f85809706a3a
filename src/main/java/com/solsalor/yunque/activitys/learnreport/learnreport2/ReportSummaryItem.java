/*
 * Shows a learning-report summary card: the JSON string given at construction is parsed on every
 * bind and fills six text views with four raw counts and two percentages of doctorCount.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;

import java.util.List;

public class ReportSummaryItem extends HomeItem implements MultiItem {
    private Context context;
    private String json;

    public ReportSummaryItem(int id, boolean enable, Context context, String json) {
        super(context, id, enable);
        this.context = context;
        this.json = json;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.learn_report_item1;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void convert(BaseViewHolder helper) {
        // Parsing happens here rather than in the constructor, so a malformed string fails only
        // when the row is bound.
        JSONObject jsonObject = JSONObject.parseObject(json);
        TextView tab1heat = helper.getTextView(R.id.tab1);
        TextView tab2heat = helper.getTextView(R.id.tab2);
        TextView tab3heat = helper.getTextView(R.id.tab3);
        TextView tab4heat = helper.getTextView(R.id.tab4);
        TextView tab5heat = helper.getTextView(R.id.tab5);
        TextView tab6heat = helper.getTextView(R.id.tab6);
        // Concatenating with an empty string turns a missing key into the text null rather than
        // failing.
        tab1heat.setText(jsonObject.getInteger("orgCount") + "");
        tab2heat.setText(jsonObject.getInteger("joinCount") + "");
        tab3heat.setText(jsonObject.getInteger("finishedCount") + "");
        tab4heat.setText(jsonObject.getInteger("doctorCount") + "");
        String p1 = "0%";
        String p2 = "0%";
        // With zero doctors both rates stay 0% instead of dividing by zero.
        if (jsonObject.getInteger("doctorCount") > 0) {
            // Multiplying by 100f makes the division floating point: joinCount 3 and doctorCount 8
            // give 300/8 = 37.5, shown as 37.5%.
            p1 = String.format("%.1f", (jsonObject.getInteger("joinCount") * 100f) / jsonObject.getInteger("doctorCount")) + "%";
            p2 = String.format("%.1f", (jsonObject.getInteger("finishedCount") * 100f) / jsonObject.getInteger("doctorCount")) + "%";
        }
        tab5heat.setText(p1);//参与
        tab6heat.setText(p2);//完成

    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }
}
