/*
 * Shows residents in a list grouped under first-letter headers, with paging driven by a shared
 * SimplePageBaseObserver. initData builds the adapter once, then every load path (first show, set
 * lab type, patient update event, load-more) goes through loadResidents, which reuses one observer
 * and its request map. Each response passes through onResidentsLoaded, which inserts CharBean
 * headers before handing the mixed list back to the observer. lastLetter is shared state across
 * pages, so it must be cleared on every reload and kept on load-more.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.CharBean;
import com.torvoza.resident.ResidentBean;
import com.torvoza.resident.ResidentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.activitys.resident.BaseFragment;
import com.solsalor.yunque.activitys.resident.ResidentAdapter;
import com.solsalor.yunque.activitys.scanpdf.ResidentLoadMoreView;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimplePageBaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class NameFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;
    private ResidentAdapter adapter;
    private List<MultiItemEntity> residents;
    private LoadMoreView loadMoreView;
    private SimplePageBaseObserver<ResidentListBean, MultiItemEntity> residentObserver;
    private String lastLetter;

    /**
     * Sent as "labType" on every request, so a value set through setLabType applies to the reload
     * it triggers and to all later pages.
     */
    private int labType = 0;

    @Override
    protected void installViews(View view) {
        recyclerView = view.findViewById(com.solsalor.common.R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.fm_simple_refresh_layout);

        // Pull-to-refresh starts disabled, so the refresh listener attached in initListener only
        // fires if something enables the layout later.
        refreshLayout.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple;
    }

    @Override
    protected void initData() {
        // The null check makes view setup run once; later calls reuse the same list and adapter
        // and only trigger a full reload.
        if (residents == null) {
            residents = new ArrayList<>();

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ResidentAdapter(residents);
            adapter.setLineMode(((int) getResources().getDimension(R.dimen.dp_15)));
            adapter.setOnLoadMoreListener(this, recyclerView);
            loadMoreView = new ResidentLoadMoreView();
            adapter.setLoadMoreView(loadMoreView);
            recyclerView.setAdapter(adapter);
        }

        loadResidents(true, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this::refreshResidents);
    }

    private void refreshResidents() {
        loadResidents(true, true);
    }

    private void loadResidents(boolean reload, boolean showProgress) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The observer is built lazily on the first load and then reused, so the showProgress
        // given here is only its initial value; the fixed "type" of 3 goes into its request map
        // once and stays for every later request.
        if (residentObserver == null) {
            residentObserver = new SimplePageBaseObserver<ResidentListBean, MultiItemEntity>(this, showProgress, adapter, bean ->
                    onResidentsLoaded(bean));
            residentObserver.setLoadMoreView(recyclerView, loadMoreView);
            residentObserver.getRequest().put("type", 3);
        }
        // A reload resets the observer and clears lastLetter so the first resident of the new data
        // always gets its own letter header.
        if (reload) {
            residentObserver.reset();
            lastLetter = null;
        }
        // Updated on every call because the observer outlives the call that created it.
        residentObserver.setShowProgress(showProgress);

        Map<String, Object> request = residentObserver.getRequest();
        request.put("labType", labType);
        HttpManagerUtils.getHealthsApiService().getResidents(request)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(residentObserver);
    }

    /**
     * Walks the page in order and adds a header whenever a resident's first letter differs from
     * the previous one, carrying lastLetter over from earlier pages. Example: lastLetter "B", page
     * B, B, C gives B, B, header C, C, so newCharList is 1 and the observer is told 4 - 1 = 3
     * residents arrived. Letters that are not contiguous get repeated headers: A, B, A yields
     * three.
     */
    private void onResidentsLoaded(ResidentListBean residentListBean) {
        List<MultiItemEntity> newResidents = new ArrayList<>();
        int newCharList = 0;
        if (!CommonUtils.isEmpty(residentListBean.getValues())) {
            for (ResidentBean bean : residentListBean.getValues()) {
                String currLetter = bean.getFirstLetter();
                if (currLetter.equals(lastLetter)) {
                    newResidents.add(bean);
                } else {
                    lastLetter = currLetter;
                    newCharList++;
                    newResidents.add(new CharBean(lastLetter));
                    newResidents.add(bean);
                }
            }
        }

        // letter headers are not counted as loaded residents
        residentObserver.onLocalResponsePage(newResidents, newResidents.size() - newCharList);
        // The empty view is attached only after the first response, so the list shows nothing
        // special while that first request is pending.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the observer is asked to switch off load-more
        // if the current data does not fill a page.
        if (!hidden) {
            if (residentObserver != null) {
                residentObserver.disableLoadMoreIfNotFullPage();
            }
        }
    }

    private View getEmptyView() {
        View view = View.inflate(mContext, R.layout.fragment_simple_health_empty, null);
        TextView addButton = view.findViewById(R.id.tv_add);
        addButton.setOnClickListener(v -> RouteNavigator.openMyQrcodeCard("新增居民"));
        addTag(addButton, "026013");
        return view;
    }

    @Subscribe
    public void onEventMainThread(UpdatePatientEvent updatePatientEvent) {
        // A patient change reloads from the first page without a progress dialog.
        loadResidents(true, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // reload is false here, so the observer's paging state and lastLetter survive and a page
        // that continues the same letter adds no new header.
        loadResidents(false, false);
    }

    public void setLabType(int type) {
        labType = type;
        loadResidents(true, true);
    }
}
