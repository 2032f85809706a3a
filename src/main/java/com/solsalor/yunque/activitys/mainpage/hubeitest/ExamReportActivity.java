/*
 * Shows the summary report of one exam, whose id comes in the "exam_id" extra. It sends a single
 * request with pageNo -1 to the same report endpoint the detail screen pages through. A reply with
 * code "000000" and data fills the exam info, the library names as tags, a pie chart of the result
 * categories and a list of person results. Other replies show the server message. The result
 * section appears only when there are results and joinNum is not zero, and the no-result layout is
 * shown otherwise. The detail entry opens ExamDetailActivity with the same exam id for the full
 * paged list.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetexamreport.GetExamReportContant;
import com.solsalor.yunque.entity.transcode.yunquegetexamreport.InPacketGetExamReportEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexamreport.OutPacketGetExamReportEntity;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.GradientConfig;
import com.solsalor.yunque.view.PieChart;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ExamReportActivity extends AbsContentActivity {


    private Context context;
    private TitleBar titleBar;
    private RecyclerView recyclerView;

    private HomeLoadMoreView adapter;
    private List<ItemEntity> items;
    private TextView examTitleText;
    private TextView examDateText;
    private TextView durationText;
    private TextView questionNumText;
    private TextView passNumText;
    private TextView againTimesText;
    private PieChart resultPieChart;
    private LinearLayout resultLayout;
    private LinearLayout resultStatsLayout;
    private RelativeLayout noResultLayout;
    private RelativeLayout detailEntry;
    private TagFlowLayout libraryFlowLayout;
    /**
     * Three colours whose order matches the three pieValues slots.
     */
    private int[] pieColors;
    /**
     * Has a fixed length of three, and each response overwrites only as many slots as it has
     * results.
     */
    private float[] pieValues = new float[3];
    /**
     * The tag adapter built in showReport reads this same list when it builds each tag view.
     */
    private List<String> libNames = new ArrayList<>();
    private Intent intent;
    /**
     * Stays 0 when the extra is missing, and is forwarded as is to the detail screen.
     */
    private long examId;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_exam_report);
        context = this;
        titleBar = findViewById(2131299587);
        examTitleText = findViewById(com.tencent.qcloud.ugckit.R.id.tv_name);
        libraryFlowLayout = findViewById(R.id.zfl);
        examDateText = findViewById(R.id.tv_exam_date);
        durationText = findViewById(R.id.tv_duration);
        questionNumText = findViewById(R.id.num1);
        passNumText = findViewById(R.id.num2);
        againTimesText = findViewById(R.id.num3);
        resultPieChart = findViewById(R.id.result_pie_chart);
        resultLayout = findViewById(R.id.ll_result);
        pieColors = new int[]{ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_41B7A7), ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_FF845D),
                ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_FACA64)};
        detailEntry = findViewById(R.id.ll_detail);
        recyclerView = findViewById(R.id.recyclerview);
        resultStatsLayout = findViewById(R.id.ll_result_stats);
        // Turns off vertical scrolling in the list's layout manager, so the list does not scroll
        // by itself.
        LinearLayoutManager lm = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        noResultLayout = findViewById(R.id.rl_failed);
        items = new ArrayList<>();
        intent = getIntent();
        if (intent != null && intent.hasExtra("exam_id")) {
            examId = intent.getLongExtra("exam_id", -1);
        }
        //获取考试结果
        loadReport();
    }

    @Override
    protected void registerEvents() {
        detailEntry.setOnClickListener(v -> onDetailClicked(v));
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(context.getResources().getString(R.string.centre_tab14_item3));
        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));
    }

    void onBackClicked(View view) {
        finish();
    }

    void onDetailClicked(View view) {
        openExamDetail();
    }

    /**
     * Passes the same exam id on so the detail screen loads the pages of this exam's report.
     */
    private void openExamDetail() {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("exam_id", examId);
        startActivity(intent);
    }

    /**
     * 考试报告回调
     *
     * @param mExamReportContant
     * @param json
     */
    private void handleReportResponse(GetExamReportContant mExamReportContant, String json) {
        // Closes the progress shown in loadReport. A null packet then shows no dialog.
        dismissDialog();
        InPacketGetExamReportEntity packet = (InPacketGetExamReportEntity) RequestHelper.getInstance().parsePacketByType(mExamReportContant.getFunctionName(), json);
        if (packet != null && packet.getCode().equals("000000") && packet.getData() != null) {
            showReport(packet.getData());
        } else if (packet != null) {
            showBaseDialog(packet.getMessage(), packet.getCode(), mExamReportContant.getFunctionName());
        }
    }

    /**
     * 加载考试报告
     */
    private void loadReport() {
        showProgress(getResources().getString(R.string.loading));
        GetExamReportContant mExamReportContant = new GetExamReportContant();
        OutPacketGetExamReportEntity outPacketEntity = new OutPacketGetExamReportEntity();
        // Sends page number -1 both in the body and in the URL, unlike the detail screen, which
        // starts at 0.
        outPacketEntity.setPageNo(-1);
        outPacketEntity.setPagesize(10);
        String body = PostRequest.getPostString(outPacketEntity);
        // For example, exam id 42 gives root + function URL + "42/end?pageNo=-1&pageSize=10".
        String url = Contant.scRootUrl + mExamReportContant.getFunctionUrl() + examId + "/end?pageNo=-1&pageSize=" + 10;
        RequestHelper.getInstance().sendJsonRequest(Request.Method.GET, url, body, response -> handleReportResponse(mExamReportContant, response));
    }

    /**
     * 显示考试报告
     *
     * @param dataBean
     */
    private void showReport(InPacketGetExamReportEntity.DataBean dataBean) {
        InPacketGetExamReportEntity.DataBean.ExamInfoBean examInfoBean = dataBean.examInfo;
        if (examInfoBean != null) {
            examTitleText.setText(examInfoBean.examTitle);
            // Joins the two dates with "至", for example startDate "A" and endDate "B" show as
            // "A至B".
            examDateText.setText(examInfoBean.startDate + "至" + examInfoBean.endDate);
            durationText.setText(examInfoBean.examDuration);
            questionNumText.setText(examInfoBean.examQuestionNo);
            passNumText.setText(examInfoBean.examPassNo);
            againTimesText.setText(examInfoBean.examAgainTimes);
            List<InPacketGetExamReportEntity.DataBean.ExamInfoBean.LibraryListBean> libs = examInfoBean.libraryList;
            // The name list is rebuilt only when the reply has libraries. With none, the earlier
            // names stay.
            if (libs != null && libs.size() > 0) {
                libNames.clear();
                for (int i = 0; i < libs.size(); i++) {
                    libNames.add(libs.get(i).libName);
                }
            }
            // A new tag adapter over libNames is set on every response.
            libraryFlowLayout.setAdapter(new TagAdapter<String>(libNames) {
                @Override
                public View getView(FlowLayout parent, int position, String obj) {
                    LinearLayout convertView = (LinearLayout) View.inflate(context, R.layout.item_flow_textview, null);
                    convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = convertView.findViewById(R.id.tv_title);
                    if (libNames != null && libNames.size() > 0) {
                        // Every tag but the last gets a trailing comma, for example [A, B, C]
                        // shows "A," "B," "C".
                        if (position != libNames.size() - 1) {
                            textView.setText(libNames.get(position) + ",");
                        } else {
                            textView.setText(libNames.get(position));
                        }
                    }
                    return convertView;
                }
            });
        }

        InPacketGetExamReportEntity.DataBean.ExamResultInfoBean examResultInfo = dataBean.examResultInfo;
        // A missing examResultInfo is treated as having no results.
        List<InPacketGetExamReportEntity.DataBean.ExamResultInfoBean.ExamResultListBean> results = examResultInfo != null ? examResultInfo.examResultList : null;
        if (results != null && results.size() > 0 && examResultInfo.joinNum != 0) {
            resultLayout.setVisibility(View.VISIBLE);
            resultStatsLayout.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
            // Reached only when joinNum is not zero, and passed to the chart with the results.
            int joinNum = examResultInfo.joinNum;
            // Writes one pie value per result into a three-slot array; results beyond three are
            // not charted.
            for (int i = 0; i < results.size() && i < pieValues.length; i++) {
                pieValues[i] = results.get(i).num;
            }
            GradientConfig.Builder builder = GradientConfig.builder();
            // The pie positions are the result counts themselves, for example nums 12, 5, 3 fill
            // the three slots in that order.
            builder.setPositions(pieValues);
            builder.setColors(pieColors);
            builder.setOffsetY(ViewUtil.sp2px(context, 14.0F));
            GradientConfig config = builder.build();
            resultPieChart.setChartData(config);
            resultPieChart.setExamResults(results, joinNum);
            // Asks the chart to redraw with the new gradient settings and results.
            resultPieChart.invalidate();

            List<InPacketGetExamReportEntity.DataBean.ExamPersonResultListBean> personResultListBeans = dataBean.examPersonResultList;
            // The person list is filled only when there are results to chart.
            if (personResultListBeans != null && personResultListBeans.size() > 0) {
                // Clearing first makes a repeated response replace the rows instead of adding to
                // them.
                items.clear();
                for (int i = 0; i < personResultListBeans.size(); i++) {
                    ExamPersonResultItem item = new ExamPersonResultItem(context, personResultListBeans.get(i));
                    items.add(item);
                }
                adapter.setData(items);
            }
        } else {
            // With no results or no participants, the chart and stats are hidden and the no-result
            // layout is shown.
            resultLayout.setVisibility(View.GONE);
            resultStatsLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }
}
