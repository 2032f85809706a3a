/*
 * Binds one subject's learning-report JSON into a list row. convert reads the subject name, an
 * optional rate panel and ranking, and header labels from valueTitle. It builds one row per record
 * in persissionCommonModelList, looking values up by the keys in keyTitle. Each row is split
 * across two MyListViews: a rank-and-name column of RankCellItem and a grid of ColumnRowItem,
 * whose horizontal scroll views are paired with each other. A tap on the detail area goes through
 * onDetailClick, which hands a closure to BuriedAspect. onDetailClickBody posts a
 * StartFormDetailEvent with subId, perModelId and hospitalModel on the default EventBus.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.eventbus.StartFormDetailEvent;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.SyncHorizontalScrollView;
import com.solsalor.yunque.view.AdapterItemView;
import com.solsalor.yunque.widget.adapter.MyListAdapter;
import com.solsalor.yunque.widget.view.MyListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName: LearnReportItem
 * Description:学习报告测试题目
 */
public class LearnReportItem implements ItemEntity {
    /**
     * One join-point descriptor shared by all instances; it must be set before onDetailClick
     * passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart detailClickStaticPart = null;
    /**
     * One subject's JSON; convert reads it to bind the row, and onDetailClickBody reads subId from
     * it again on click.
     */
    private JSONObject data;
    private Context context;
    /**
     * Index i in leftItems and in rightItems comes from the same record, so the two lists' rows
     * line up.
     */
    private List<AdapterItemView> leftItems;
    private List<AdapterItemView> rightItems;
    private int perModelId;
    private boolean hospitalModel;

    static {
        // Runs once when the class loads, so detailClickStaticPart exists before any instance can
        // be clicked.
        initStaticParts();
    }

    public LearnReportItem(Context context, JSONObject jsonObject, int perModelId, boolean hospitalModel) {
        this.context = context;
        this.data = jsonObject;
        this.perModelId = perModelId;
        this.hospitalModel = hospitalModel;
        leftItems = new ArrayList<>();
        rightItems = new ArrayList<>();
    }

    // 埋点切面所需的连接点信息
    private static void initStaticParts() {
        Factory factory;
        detailClickStaticPart = (factory = new Factory("LearnReportItem.java", LearnReportItem.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.learnreport.LearnReportItem",
                "android.view.View", "v", "", "void"), 165);
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.learn_report_subject_item;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        MyListView leftlistview = (MyListView) holder.findView(R.id.mlv_left);
        MyListView rightlistview = (MyListView) holder.findView(R.id.mlv_right);
        LinearLayout headerLayout = holder.findView(R.id.ll_lable_container);
        LinearLayout llDetail = holder.findView(R.id.ll_detail);
        SyncHorizontalScrollView leftHScrollView = holder.findView(R.id.hs_left);
        SyncHorizontalScrollView rightHScrollView = holder.findView(R.id.hs_value);
        // Each scroll view is given the other as its partner, both ways round, so either side can
        // drive the pairing.
        leftHScrollView.setScrollView(rightHScrollView);
        rightHScrollView.setScrollView(leftHScrollView);
        // The get calls throw JSONException when a key is missing; the catch then skips the rest
        // of this block, but the adapters below are still set with whatever the two lists already
        // hold.
        try {
            // subscript decides whether RankCellItem shows rank badges.
            boolean subscript = data.getBoolean("subscript");
            int subid = data.getInt("subId");
            holder.setText(R.id.tv_order, data.getString("subName"));
            JSONArray jsonArray = data.getJSONArray("valueTitle");
            JSONArray laberTitle = data.getJSONArray("keyTitle");
            JSONArray detailValue = data.getJSONArray("persissionCommonModelList");


            // The rate panel shows only when all three keys exist; otherwise it is set to GONE, so
            // a reused holder never keeps another subject's rates.
            if (data.has("rateTitle") && data.has("beforeRightRate") && data.has("afterRightRate")) {
                holder.setVisibility(R.id.ll_rate, View.VISIBLE);
                holder.setText(R.id.tv_rate_tip, data.getString("rateTitle"));
                holder.setText(R.id.tv_before_value, data.getString("beforeRightRate"));
                holder.setText(R.id.tv_after_value, data.getString("afterRightRate"));
            } else {
                holder.setVisibility(R.id.ll_rate, View.GONE);
            }

            if(data.has("ranking")){
                holder.setVisibility(R.id.tv_ranking, View.VISIBLE);
                holder.setText(R.id.tv_ranking, data.getString("ranking"));
            }else{
                holder.setVisibility(R.id.tv_ranking, View.GONE);
            }

            // Entry 0 labels the fixed left column; entries from 1 on become 120dp header labels
            // matching the value cell width, e.g. ["Name","Before","After"] gives tv_left "Name"
            // and two header labels.
            if (jsonArray != null && jsonArray.length() > 0) {
                holder.setText(R.id.tv_left, jsonArray.getString(0));
                headerLayout.removeAllViews();
                for (int i = 1; i < jsonArray.length(); i++) {
                    TextView lable = new TextView(context);
                    lable.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.dip2px(120), LinearLayout.LayoutParams.MATCH_PARENT));
                    lable.setGravity(Gravity.CENTER);
                    lable.setTextSize(14);
                    lable.setTextColor(context.getResources().getColor(R.color.cl_white));
                    lable.setText(jsonArray.getString(i));
                    headerLayout.addView(lable);
                }
            }
            if (detailValue != null && detailValue.length() > 0) {
                // leftItems and rightItems are cleared here, so each call of convert rebuilds
                // one full set of rows in both lists.
                leftItems.clear();
                rightItems.clear();
                // Record i gets rank i+1 and its value under keyTitle[0] on the left, and its
                // values under keyTitle[1..] on the right; e.g. keyTitle ["name","score"] and
                // {"name":"A","score":"90"} at index 0 give rank 1 "A" and a row with one cell
                // "90".
                for (int i = 0; i < detailValue.length(); i++) {
                    JSONObject jobj = detailValue.getJSONObject(i);
                    leftItems.add(new RankCellItem(context, i + 1, jobj.getString(laberTitle.getString(0)),perModelId,subid,subscript));
                    ArrayList<String> texts = new ArrayList<>();
                    for (int k = 1; k < laberTitle.length(); k++) {
                        texts.add(jobj.getString(laberTitle.getString(k)));
                    }
                    rightItems.add(new ColumnRowItem(texts, context, ViewUtil.dip2px(120)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // New adapters are built on every bind over the two shared lists.
        leftlistview.setAdapter(new MyListAdapter(context, LayoutInflater.from(context), leftItems));
        rightlistview.setAdapter(new MyListAdapter(context, LayoutInflater.from(context), rightItems));
        // Each list shows its own empty view when its adapter has no items.
        leftlistview.setEmptyView(holder.findView(R.id.tv_empty));
        rightlistview.setEmptyView(holder.findView(R.id.tv_empty_whole));
        llDetail.setOnClickListener(this::onDetailClick);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {
    }

    // 点击交给埋点切面处理，实际逻辑在 onDetailClickBody 中
    private void onDetailClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(detailClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ReportItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * If subId is missing, getInt throws before any setter runs, so the stack trace is printed and
     * the event is still posted with none of the three fields set.
     */
    static final void onDetailClickBody(LearnReportItem item, View v, JoinPoint joinPoint) {
        StartFormDetailEvent startFormDetailEvent = new StartFormDetailEvent();
        try {
            startFormDetailEvent.setSubId(item.data.getInt("subId"));
            startFormDetailEvent.setPerModelId(item.perModelId);
            startFormDetailEvent.setHospitalModel(item.hospitalModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(startFormDetailEvent);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unwrapped. The
     * RuntimeException return type lets callers write throw, but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
