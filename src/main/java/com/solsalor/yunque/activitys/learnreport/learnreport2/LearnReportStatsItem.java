/*
 * Shows a report's summary figures in a list item by reading four integer counts (orgCount,
 * joinCount, finishedCount, doctorCount) from a JSON string. It writes them into six text views:
 * the four raw counts, plus join and finish rates given as percentages of doctorCount. The JSON
 * string is the only state, and it is parsed again on every bind.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;

import java.util.List;

public class LearnReportStatsItem extends HomeItem implements ItemEntity {
    /**
     * Raw JSON text given at construction. It is never modified, so every call to convert shows
     * the same figures.
     */
    private String jsonData;

    public LearnReportStatsItem(int id, boolean isCanDelete, Context context,String data) {
        super(context, id, isCanDelete);
        this.jsonData = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_learn_report_stats;
    }

    @Override
    public int getSpanSize() {
        // Returns 0, while LearnReportWebItem returns 1 for the same method.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        // fastjson's getInteger returns null for an absent key, so each "" + getInteger(...) below
        // shows the text "null" rather than a number when its key is missing.
        JSONObject jsonObject = JSON.parseObject(jsonData);
        TextView orgCount = helper.getTextView(R.id.org_count);
        TextView joinCount = helper.getTextView(R.id.join_count);
        TextView finishedCount = helper.getTextView(R.id.finished_count);
        TextView doctorCount = helper.getTextView(R.id.doctor_count);
        TextView joinRate = helper.getTextView(R.id.join_rate);
        TextView finishedRate = helper.getTextView(R.id.finished_rate);
        orgCount.setText("" + jsonObject.getInteger("orgCount"));
        joinCount.setText("" + jsonObject.getInteger("joinCount"));
        finishedCount.setText("" + jsonObject.getInteger("finishedCount"));
        doctorCount.setText("" + jsonObject.getInteger("doctorCount"));
        // Both rates divide by doctorCount, so a zero count takes the else branch instead.
        // Example: joinCount 3 and doctorCount 8 give 3 * 100.0F / 8 = 37.5, shown as "37.5%". The
        // float literal keeps the division from truncating to 37.
        if (jsonObject.getInteger("doctorCount") > 0) {
            // String.format without a Locale uses the device's default locale, so the decimal
            // separator follows device settings.
            joinRate.setText(String.format("%.1f", jsonObject.getInteger("joinCount") * 100.0F / jsonObject.getInteger("doctorCount"))+"%");
            finishedRate.setText(String.format("%.1f", jsonObject.getInteger("finishedCount") * 100.0F / jsonObject.getInteger("doctorCount"))+"%");
        } else {
            // Here the rate is written as "0%", with no decimal place, unlike the "%.1f" form in
            // the branch above.
            joinRate.setText("" + 0+"%");
            finishedRate.setText("" + 0+"%");
        }

    }

    /**
     * No-op, because the item holds nothing but the fixed JSON string passed to the constructor.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }
}
