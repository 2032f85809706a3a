/*
 * Shows the paged list of per-person results for the exam whose id comes in the "exam_id" extra.
 * installViews sets up a vertical list on a HomeLoadMoreView adapter with auto load-more and
 * requests page 0. Each load-more callback reads loadState and either asks for the next page or
 * tells the adapter that loading failed or is complete. A reply with code "000000" and data adds
 * ExamPersonResultItem rows to the shared items list and gives the whole list to the adapter. A
 * page of fewer than 10 rows marks the list as fully loaded.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailActivity extends AbsContentActivity {
    private Context context;
    private TitleBar titleBar;
    private RecyclerView recyclerView;

    private HomeLoadMoreView adapter;
    private List<ItemEntity> items;
    private Intent intent;
    /**
     * Stays 0 when the intent has no "exam_id" extra, and is then used as is in the request URL.
     */
    private long examId;
    /**
     * Only showReportData writes this field, setting it to 0 or 2.
     */
    private int loadState = 0;//0默认 1加载失败 2全部加载完成
    /**
     * onLoadMore raises this before each request, and showReportData reads it to decide whether to
     * replace or append.
     */
    private int pageIndex = 0;//页码

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_exam_detail);
        context = this;
        recyclerView = findViewById(R.id.recyclerview);
        titleBar = findViewById(2131299587);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        adapter = new HomeLoadMoreView();
        recyclerView.setAdapter(adapter);
        // Turns on the adapter's load-more calls, which registerEvents routes to onLoadMore.
        adapter.openAutoLoadMore(true);
        items = new ArrayList<>();
        intent = getIntent();
        if (intent != null && intent.hasExtra("exam_id")) {
            examId = intent.getLongExtra("exam_id", -1);
        }
        //获取考试结果
        loadReportPage(pageIndex);
    }

    @Override
    protected void registerEvents() {
        adapter.setOnLoadMoreListener(() -> onLoadMore());
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(context.getResources().getString(R.string.centre_tab14_item1));
        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));
    }

    void onBackClicked(View view) {
        finish();
    }

    /**
     * In state 0 the index is raised before the call, so from page 0 this requests page 1.
     */
    private void onLoadMore() {
        switch (loadState) {
            case 0:
                loadReportPage(++pageIndex);
                break;
            case 1:
                adapter.loadFailed(true);
                break;
            case 2:
                adapter.loadCompleted(true);
                break;
        }
    }

    /**
     * 报告列表回调
     *
     * @param mExamReportContant
     * @param json
     */
    private void handleReportResponse(GetExamReportContant mExamReportContant, String json) {
        // Closes the progress shown in loadReportPage, whatever the outcome.
        dismissDialog();
        InPacketGetExamReportEntity packet = (InPacketGetExamReportEntity) RequestHelper.getInstance().parsePacketByType(mExamReportContant.getFunctionName(), json);
        // A reply that parses but has another code or no data shows the server message. A null
        // packet shows nothing.
        if (packet != null && packet.getCode().equals("000000") && packet.getData() != null) {
            showReportData(packet.getData());
        } else if (packet != null) {
            showBaseDialog(packet.getMessage(), packet.getCode(), mExamReportContant.getFunctionName());
        }
    }

    /**
     * 加载考试人员报告列表
     */
    private void loadReportPage(int pageindex) {
        showProgress(getResources().getString(R.string.loading));
        GetExamReportContant mExamReportContant = new GetExamReportContant();
        OutPacketGetExamReportEntity outPacketEntity = new OutPacketGetExamReportEntity();
        outPacketEntity.setPageNo(pageindex);
        outPacketEntity.setPagesize(10);
        String body = PostRequest.getPostString(outPacketEntity);
        // For example, exam id 42 and page 1 give root + function URL +
        // "42/end?pageNo=1&pageSize=10". The paging values also go into a body that is sent with
        // the GET.
        String url = Contant.scRootUrl + mExamReportContant.getFunctionUrl() + examId + "/end?pageNo=" + pageindex + "&pageSize=" + 10;
        RequestHelper.getInstance().sendJsonRequest(Request.Method.GET, url, body, response -> handleReportResponse(mExamReportContant, response));
    }

    /**
     * 显示考试人员报告列表统计信息
     *
     * @param dataBean
     */
    private void showReportData(InPacketGetExamReportEntity.DataBean dataBean) {

        List<InPacketGetExamReportEntity.DataBean.ExamPersonResultListBean> personResultListBeans = dataBean.examPersonResultList;
        if (personResultListBeans != null && personResultListBeans.size() > 0) {
            // Page 0 replaces any earlier rows, and later pages append to them.
            if (pageIndex == 0) {
                items.clear();
            }
            for (int i = 0; i < personResultListBeans.size(); i++) {
                ExamPersonResultItem item = new ExamPersonResultItem(context, personResultListBeans.get(i));
                items.add(item);
            }
            // Gives the adapter the whole accumulated list, not just the new page.
            adapter.setData(items);
            // For example, a page of 7 rows sets state 2, so the next load-more only marks loading
            // complete.
            if (personResultListBeans.size() < 10) {//小于十条表示没有数据了
                loadState = 2;
            } else {
                loadState = 0;
            }
        } else if (personResultListBeans != null && personResultListBeans.size() == 0) {
            loadState = 2;
        }
    }
}
