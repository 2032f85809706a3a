/*
 * Lists exams page by page in a list with a header, an empty layout, pull-to-refresh and auto
 * load-more. onResume and the refresh gesture both reset to page 0 and reload, so the list is
 * fetched again each time the screen comes back. Load-more reads loadState to decide whether to
 * fetch the next page or report that loading failed or is complete. Each row is an ExamManageItem
 * that reports deletions back through this activity's onExamDeleted. The page number travels with
 * each request so that only a page-0 reply stops the refresh spinner.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.famousteacherschool.SpaceItemDecoration;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetexammanage.GetExamManageContant;
import com.solsalor.yunque.entity.transcode.yunquegetexammanage.InPacketGetExamManageEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexammanage.OutPacketGetExamManageEntity;
import com.solsalor.yunque.view.LinearLayoutManagerWrapper;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试管理列表
 */
public class ExamManageActivity extends AbsContentActivity implements ExamManageItem.ExamDeleteCallback {

    private Context context;
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ExamManageHeaderItem adapter;
    private List<RecyclerItem> items;
    /**
     * Only showExamList writes this field, setting it to 0 or 2.
     */
    private int loadState = 0;//0默认 1加载失败 2全部加载完成
    private int pageIndex = 0;//页码
    /**
     * Sets both the requested page size and the end-of-list check in showExamList.
     */
    public int pageSize = 10;//每页条数

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_exam_manage);
        context = this;
        recyclerView = findViewById(2131298936);
        titleBar = findViewById(2131299587);
        refreshLayout = findViewById(R.id.mSwipe);
        // 竖向 LayoutManager
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        adapter = new ExamManageHeaderItem(context);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 50, 0, 0));
        adapter.openAutoLoadMore(true);
        // Registers a header layout with the adapter, ahead of the exam rows.
        adapter.addHeadLayout(R.layout.header_exam_manage);
        adapter.setEmptyLayout(R.layout.default_empty_item);
        items = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means returning from another screen reloads the list from the first page.
        pageIndex = 0;
        loadExamPage(pageIndex);
    }

    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter.setOnLoadMoreListener(() -> onLoadMore());
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(context.getResources().getString(R.string.centre_tab14_item2));
        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));
    }

    void onBackClicked(View view) {
        finish();
    }

    private void onRefresh() {
        // A pull-to-refresh starts again from page 0, so showExamList clears the old rows when the
        // reply arrives.
        pageIndex = 0;
        loadExamPage(pageIndex);
    }

    private void onLoadMore() {
        switch (loadState) {
            case 0:
                // The index is raised before the call, so from page 0 this requests page 1.
                loadExamPage(++pageIndex);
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
     * 考试回调
     *
     * @param mExamManageContant
     * @param json
     */
    private void handleExamListResponse(GetExamManageContant mExamManageContant, int pageNo, String json) {
        // Closes the progress shown in loadExamPage. A null packet then shows no dialog.
        dismissDialog();
        InPacketGetExamManageEntity packet = (InPacketGetExamManageEntity) RequestHelper.getInstance().parsePacketByType(mExamManageContant.getFunctionName(), json);
        if (packet != null && packet.getCode().equals("000000") && packet.getData() != null) {
            showExamList(packet.getData());
        } else if (packet != null) {
            showBaseDialog(packet.getMessage(), packet.getCode(), mExamManageContant.getFunctionName());
        }
        // Uses the page number captured with the request rather than the current pageIndex, so
        // only a first-page reply ends the refresh animation.
        if (pageNo == 0) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 显示考试列表
     *
     * @param dataBean
     */
    private void showExamList(InPacketGetExamManageEntity.DataBean dataBean) {
        List<InPacketGetExamManageEntity.DataBean.DataListBean> datas = dataBean.dataList;
        if (datas != null && datas.size() > 0) {
            // A page-0 reply replaces the list, and any later page appends to it.
            if (pageIndex == 0) {
                items.clear();
            }
            for (int i = 0; i < datas.size(); i++) {
                ExamManageItem item = new ExamManageItem(context, datas.get(i));
                // Gives each row this activity as its ExamDeleteCallback, so a delete in a row
                // calls onExamDeleted.
                item.setListener(this);
                items.add(item);
            }
            adapter.setData(items);
            // With pageSize 10, a full page of 10 keeps state 0, while 6 rows set state 2 and stop
            // further loading.
            if (datas.size() < pageSize) {//小于十条表示没有数据了
                loadState = 2;
            } else {
                loadState = 0;
            }
        } else if (datas != null && datas.size() == 0) {
            loadState = 2;
            // An empty page ends paging and still gives the adapter the current list again.
            adapter.setData(items);
        }
    }

    /**
     * 加载考试列表
     */
    public void loadExamPage(int pageindex) {
        showProgress(getResources().getString(R.string.loading));
        GetExamManageContant mExamManageContant = new GetExamManageContant();
        OutPacketGetExamManageEntity outPacketEntity = new OutPacketGetExamManageEntity();
        outPacketEntity.setPageNo(pageindex);
        outPacketEntity.setPagesize(pageSize);
        String body = PostRequest.getPostString(outPacketEntity);
        // For example, page 2 gives root + function URL + "?pageNo=2&pageSize=10". The same values
        // also go into a body sent with the GET.
        String url = Contant.scRootUrl + mExamManageContant.getFunctionUrl() + "?pageNo=" + pageindex + "&pageSize=" + pageSize;
        // The lambda captures pageindex so the reply handler knows which page it answers.
        RequestHelper.getInstance().sendJsonRequest(Request.Method.GET, url, body, response -> handleExamListResponse(mExamManageContant, pageindex, response));
    }

    @Override
    public void onExamDeleted(int id) {
        // Passes every row whose exam id equals the given id to adapter.remove.
        for (RecyclerItem i : items) {
            if (i instanceof ExamManageItem) {
                if (((ExamManageItem) i).getExamData().id == id) {
                    adapter.remove(i);
                }
            }
        }
    }
}
