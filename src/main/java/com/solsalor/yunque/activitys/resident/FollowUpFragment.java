/*
 * Shows follow-up plan groups in a RecyclerView with pinned, clickable headers. initData builds
 * the adapter once and loads the plans. loadFollowPlans fetches the plans for the current labType,
 * and showFollowPlans replaces the items, stores the total and reports a formatted count through
 * headerView. Further residents for an expanded group come from loadMore, which pages using the
 * group's trailing LoadMoreBean. The list also reloads without a progress indicator when
 * setLabType is called or an UpdatePatientEvent arrives.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.AbstractClassifyBean;
import com.torvoza.resident.FollowPlanListBean;
import com.torvoza.resident.LoadMoreBean;
import com.torvoza.resident.ResidentListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.common.R;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.widget.stickyhead.PinnedHeaderItemDecoration;
import com.solsalor.common.widget.stickyhead.callback.OnHeaderClickAdapter;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 *
 *          随访计划
 *
 */

public class FollowUpFragment extends BaseFragment {

    private ResultCallback headerView;
    private List<MultiItemEntity> items;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ResidentAdapter adapter;
    private int totalCount;
    private Integer labType = 0;


    /**
     * Pages only when the group's last sub-item is a LoadMoreBean, which supplies pageNo and
     * pageSize. The request also carries the group id, type 2 and the current labType. Success and
     * failure are both reported to the adapter with the same group item, so it can update that
     * group either way.
     */
    private void loadMore(final AbstractClassifyBean item) {

        if (null == item) {
            return;
        }
        final LoadMoreBean loadMoreBean = item.getLastSub() instanceof LoadMoreBean ? (LoadMoreBean) item.getLastSub() : null;
        if (null == loadMoreBean) {
            return;
        }
        Map<String, Object> map = new HashMap();
        map.put("pageNo", loadMoreBean.getPageNum());
        map.put("pageSize", loadMoreBean.getPageSize());
        map.put("itemId", item.getClassifyId());
        map.put("type", 2);
        map.put("labType", labType);

        HttpManagerUtils.getHealthsApiService().getResidents(map).compose(RxUtils.rxSchedulerAndResult()).subscribe
                (new SimpleObserver<ResidentListBean>(this, false) {
                    @Override
                    public void onSuccess(final ResidentListBean bean) {
                        adapter.onLoadMoreResult(item, bean.getValues());
                    }

                    @Override
                    public void onFailure(final Throwable e) {
                        super.onFailure(e);
                        adapter.onLoadMoreFailed(item);
                    }
                });
    }

    private void refresh() {
        loadFollowPlans(true);
    }

    /**
     * Stops any refresh spinner before sending the request; showProgress is passed to the
     * observer.
     */
    private void loadFollowPlans(boolean showProgress) {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        HttpManagerUtils.getHealthsApiService().getFollowPlanList(labType).compose(RxUtils.rxSchedulerAndResult()).subscribe
                (new SimpleBaseObserver<FollowPlanListBean>(this, showProgress, bean -> showFollowPlans(bean)));
    }

    /**
     * Resets the count and clears the items before filling them, so a null or empty response
     * leaves an empty list with a count of 0. The total comes from bean.getCount(), not from the
     * number of groups.
     */
    private void showFollowPlans(FollowPlanListBean bean) {
        totalCount = 0;
        items.clear();
        if (bean != null && !CommonUtils.isEmpty(bean.getFuTabulationDtos())) {
            items.addAll(bean.getFuTabulationDtos());
            this.totalCount = bean.getCount();
        }
        adapter.notifyDataSetChanged();
        // Reports code 2 with the template filled with totalCount and the label.
        if (headerView != null) {
            headerView.onResult(2, String.format(getResources().getString(R.string.resident_count_template), totalCount,
                    "履约计划"));
        }
        // The empty view is created only once and reused on later loads.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
    }

    private View createEmptyView() {
        View view = View.inflate(mContext, R.layout.layout_empty_follow_up, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_create);
        textView.setOnClickListener(v -> onAddResidentClick(v));
        addTag(textView,"026013");
        return view;
    }

    static void onAddResidentClick(View v) {
            RouteNavigator.openMyQrcodeCard("新增居民");
    }

    /**
     * Stores the filter and reloads at once without a progress indicator; later loadMore calls
     * also use this value.
     */
    public void setLabType(Integer labType) {
        this.labType = labType;
        loadFollowPlans(false);
    }

    @Override
    public int getLayoutId() {
        return com.netease.nim.uikit.R.layout.fragment_simple;
    }

    @Override
    protected void initData() {
        // Guards the one-time setup, so a repeated initData does not add a second adapter or item
        // decoration; the load below still runs every time.
        if (items == null) {
            items = new ArrayList<>();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ResidentAdapter(items);
            adapter.setShowDetail(true);
            recyclerView.setAdapter(adapter);
            adapter.setLoadMoreListener(item -> loadMore(item));

            recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(0)
                    .setHeaderClickListener(new OnHeaderClickAdapter() {
                // The header id is used both as the scroll position and as the index into items,
                // so that item must be an AbstractClassifyBean.
                @Override
                public void onHeaderClick(View v, int position, int id) {
                    recyclerView.scrollToPosition(id);
                    adapter.toggleExpand((AbstractClassifyBean) items.get(id), id);
                }
            }).create());
        }
        loadFollowPlans(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    @Override
    protected void installViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // The swipe gesture is disabled, so the refresh listener set in initListener runs only if
        // the layout is enabled again.
        swipeRefreshLayout.setEnabled(false);
    }

    @Subscribe
    public void onEventMainThread(UpdatePatientEvent event) {
        loadFollowPlans(false);
    }

    public int getDefaultTabIndex() {
        return 0;
    }

    /**
     * Holds the count from the last successful plan load, or 0 after an empty one.
     */
    public int getTotalCount() {
        return totalCount;
    }
}
