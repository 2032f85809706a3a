/*
 * Pages through residents whose records are incomplete and shows them in a list under a header
 * row. installViews reads the count extra, builds the adapter and loads page 1 with a progress
 * indicator; refresh goes back to page 1 and the adapter's load-more callback asks for the next
 * page. loadPage sends the request, and its callback passes the results to showPatients, which
 * replaces or appends items and sets loadState, which then decides what the next load-more does.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvoza.getuncompleteresident.GetUnCompleteResidentRequest;
import com.torvoza.getuncompleteresident.GetUnCompleteResidentService;
import com.netease.nim.uikit.R;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class NeedPerfectResidentActivity extends AbsContentActivity {
    private TitleBar titleBar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<RecyclerItem> items;
    /**
     * The page last requested; showPatients reads this field, not the page the response belongs
     * to, to choose between replacing and appending.
     */
    private int pageNo = 1;
    public int pageSize = 10;
    private int loadState = 0;//0正常 1失败 2加载完毕

    private Context context;
    private UnCompleteResidentAdapter adapter;

    /**
     * Read from the "unCompleteCount" extra before the adapter is built, and 0 when the extra is
     * absent.
     */
    private int unCompleteCount;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(context.getResources().getString(R.string.patients_need_check_string));
        titleBar.setLeftAreaClickListener(view -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_need_perfect_resident);
        // context must be set before readIntentExtras, the adapter constructor and loadPage run,
        // since all of them rely on it.
        context = this;
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.fm_simple_refresh_layout);
        recyclerView = findViewById(R.id.org_child_list);

        readIntentExtras();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UnCompleteResidentAdapter(context, unCompleteCount);
        adapter.addHeadLayout(R.layout.fm_org_child_item_title);
        recyclerView.setAdapter(adapter);
        adapter.openAutoLoadMore(true);

        items = new ArrayList<>();
        pageNo = 1;
        loadPage(pageNo, true);
    }

    @Override
    protected void registerEvents() {
        refreshLayout.setOnRefreshListener(() -> reloadFirstPage());

        adapter.setOnLoadMoreListener(() -> loadNextPage());
    }


    private void reloadFirstPage() {
        pageNo = 1;
        loadPage(pageNo, false);
    }

    private void loadNextPage() {
        // In state 0 pageNo is advanced before the request is sent, so it already names the new
        // page when the response arrives; states 1 and 2 send nothing and only update the
        // adapter's footer.
        switch (loadState) {
            case 0:
                loadPage(++pageNo, false);
                break;
            case 1:
                adapter.loadFailed(true);
                break;
            case 2:
                adapter.loadCompleted(true);
                break;
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(KEY_COUNT)) {
                unCompleteCount = intent.getIntExtra(KEY_COUNT, 0);
            }
        }
    }

    /**
     * A full page keeps loadState at 0, so more pages can be requested; a short one marks the end.
     * Example: pageSize 10 and 7 patients sets loadState to 2. An empty list clears the display
     * only on page 1 and always marks the end, and a null list changes nothing.
     */
    private void showPatients(List<PatientEntityNew> patientEntitys) {
        if (patientEntitys != null && patientEntitys.size() > 0) {
            if (pageNo == 1) {
                items.clear();
            }
            for (int i = 0; i < patientEntitys.size(); i++) {
                // Each patient is wrapped in an OrganizationItem, and the adapter receives the
                // whole accumulated list each time, not just the new page.
                items.add(new OrganizationItem(context, patientEntitys.get(i)));
            }

            adapter.setData(items);
            if (patientEntitys.size() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
            }
        } else if (patientEntitys != null && patientEntitys.size() == 0) {
            if (pageNo == 1) {
                items.clear();
                adapter.setData(items);
            }
            loadState = 2;
        }
    }

    private void loadPage(final int page, boolean showProgress) {
        GetUnCompleteResidentRequest request = new GetUnCompleteResidentRequest();
        request.setPageno(page);
        request.setPagesize(pageSize);
        GetUnCompleteResidentService residentService = new GetUnCompleteResidentService(request);
        residentService.setBaseUrl(Contant.healthsUrl);
        residentService.setShowProgress(showProgress);
        // The callback only handles a non-null list; the refresh spinner is stopped only when page
        // 1 comes back.
        residentService.setListener(new HttpCallBack<List<PatientEntityNew>>() {
            @Override
            public void onResponse(List<PatientEntityNew> patientEntityNews) {
                if (patientEntityNews != null) {
                    showPatients(patientEntityNews);
                    if (page == 1) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(residentService);
    }

    private final static String KEY_COUNT = "unCompleteCount";

}
