/*
 * Shows the patient groups as a list with sticky, expandable headers. initData builds the
 * ResidentAdapter once, and loadGroups fetches the group list for the current labType.
 * onGroupsLoaded replaces the adapter's backing list in place and reports the count through
 * headerCallback. Members of an expanded group are paged in by loadMoreSubItems when the adapter
 * asks for more. UpdateGroupEvent and UpdatePatientEvent, such as the one AddToGroupActivity posts
 * after saving, trigger a quiet reload.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvoza.HttpManagerUtils;
import com.torvoza.resident.AbstractClassifyBean;
import com.torvoza.resident.GroupListBean;
import com.torvoza.resident.LoadMoreBean;
import com.torvoza.resident.ResidentListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.R;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.widget.stickyhead.PinnedHeaderItemDecoration;
import com.solsalor.common.widget.stickyhead.callback.OnHeaderClickAdapter;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.activitys.resident.BaseFragment;
import com.solsalor.yunque.activitys.resident.ResidentAdapter;
import com.solsalor.yunque.activitys.resident.ResultCallback;
import com.solsalor.yunque.eventbus.UpdateGroupEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.SimpleBaseObserver;
import com.renladex.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class GroupFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ResidentAdapter adapter;

    /**
     * Backing list shared with the adapter. It is mutated in place and never replaced, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<MultiItemEntity> groups;
    private ResultCallback headerCallback;
    /**
     * Count shown in the header text. It comes from the server's label count rather than the list
     * size, and stays 0 until the first load or after an empty response.
     */
    private int groupNum;
    /**
     * Label type sent with both the group and the member requests; it is changed only through
     * setLabType.
     */
    private Integer labType = 0;

    @Override
    public int getLayoutId() {
        return com.netease.nim.uikit.R.layout.fragment_simple;
    }

    @Override
    protected void initData() {
        // The null check makes the setup run once per fragment instance even if initData is called
        // again; the load always runs.
        if (groups == null) {
            groups = new ArrayList<>();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ResidentAdapter(groups);
            recyclerView.setAdapter(adapter);
        }
        loadGroups(true);
    }

    /**
     * Uses adapter, so it relies on initData having run first.
     */
    @Override
    protected void initListener() {
        super.initListener();
        adapter.setLoadMoreListener(bean -> loadMoreSubItems(bean));
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(0).setClickIds(R.id.detail)
                .setHeaderClickListener(new OnHeaderClickAdapter() {
                    @Override
                    public void onHeaderClick(View view, int id, int position) {
                        final AbstractClassifyBean bean = (AbstractClassifyBean) groups.get(position);
                        if (id == R.id.detail) {
                            // 点击了查看分组
                            adapter.openClassify(bean);
                        } else {
                            // A tap elsewhere on the pinned header scrolls the list to that group,
                            // then toggles its expansion.
                            recyclerView.scrollToPosition(position);
                            adapter.toggleExpand(bean, position);
                        }
                    }
                }).create());
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void installViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The swipe gesture is disabled, so the refresh listener set in initListener stays idle
        // while it is off.
        refreshLayout = view.findViewById(com.solsalor.common.R.id.swipe_refresh_layout); refreshLayout.setEnabled(false);
    }

    /**
     * Pages in the next residents of one group. It acts only when the group's last child is a
     * LoadMoreBean carrying the next page number and size; otherwise, or for a null group, it
     * returns without a request. For example, a footer holding page 2 and size 20 sends pageNo 2,
     * pageSize 20, the group's id as itemId, type 1 and labType.
     */
    private void loadMoreSubItems(AbstractClassifyBean group) {
        if (group == null) {
            return;
        }
        LoadMoreBean loadMoreBean = null;
        final Object lastSubInfo = group.getLastSub();
        if (lastSubInfo instanceof LoadMoreBean) {
            loadMoreBean = (LoadMoreBean) lastSubInfo;
        }
        if (loadMoreBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", loadMoreBean.getPageNum());
        map.put("pageSize", loadMoreBean.getPageSize());
        map.put("itemId", group.getClassifyId());
        map.put("type", 1);
        map.put("labType", labType);
        HttpManagerUtils.getHealthsApiService()
                .getResidents(map)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleObserver<ResidentListBean>(this, false) {
                    @Override
                    public void onSuccess(ResidentListBean response) {
                        // Hands the page's values to the adapter together with the group they
                        // belong to.
                        adapter.onLoadMoreResult(group, response.getValues());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // On failure the group's footer shows the failed state, and a tap on it
                        // retries the load.
                        adapter.onLoadMoreFailed(group);
                    }
                });

    }

    private void onRefresh() {
        loadGroups(true);
    }

    private void loadGroups(boolean showLoading) {

        // Stops any refresh spinner before the request, so a pull-to-refresh ends at once rather
        // than when the data arrives.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        HttpManagerUtils.getHealthsApiService()
                .getLabelGroupList(1, labType)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(new SimpleBaseObserver<GroupListBean>(this, showLoading, bean -> onGroupsLoaded(bean)));
    }

    /**
     * Clears the count and the list first, so a null or empty response leaves an empty list and a
     * count of 0 instead of stale rows.
     */
    private void onGroupsLoaded(GroupListBean response) {
        groupNum = 0;
        groups.clear();
        if (response != null && !CommonUtils.isEmpty(response.getLabelNameList())) {
            groups.addAll(response.getLabelNameList());
            groupNum = response.getLabelNum();
        }
        adapter.notifyDataSetChanged();
        // headerCallback is used only when set; it receives the count formatted into the
        // resident_count_title_new string.
        if (headerCallback != null) {
            headerCallback.onResult(1, String.format(getResources().getString(com.solsalor.common.R.string.resident_count_title_new), groupNum, "分组"));
        }
        // The empty view is built on the first load only and kept for later loads.
        if (adapter.getEmptyView() == null) {
            //添加空点击事件
            adapter.setEmptyView(createEmptyView());
        }
    }

    private View createEmptyView() {
        View emptyView = View.inflate(mContext, com.solsalor.common.R.layout.view_empty_group_person, null);
        TextView addPerView = (TextView) emptyView.findViewById(com.solsalor.common.R.id.tv_empty_pre);
        addPerView.setOnClickListener(v -> onEmptyViewClick(v));
        addTag(addPerView, "026013");
        return emptyView;
    }

    /**
     * Reloads at once without the loading dialog; later member pages also use the new type.
     */
    public void setLabType(Integer labType) {
        this.labType = labType;
        loadGroups(false);
    }

    public int getGroupNum() {
        return groupNum;
    }

    /**
     * Both events reload quietly, without the loading dialog.
     */
    @Subscribe
    public void onEventMainThread(UpdateGroupEvent event) {
        loadGroups(false);
    }

    @Subscribe
    public void onEventMainThread(UpdatePatientEvent event) {
        loadGroups(false);
    }
    /**
     * Descriptor for the empty view's click, built once in the static initializer.
     */
    private static JoinPoint.StaticPart emptyViewClickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupFragment.java", GroupFragment.class);
        emptyViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$getEmptyView$1", "com.solsalor.yunque.activitys.mainpage.healthmanage.GroupFragment", "android.view.View", "v", "", "void"), 118);
    }

    /**
     * Reports the empty-view tap to BuriedAspect through a closure. The join point is built with
     * null this and target.
     */
    private void onEmptyViewClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(emptyViewClickJoinPoint, null, null, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{view, joinPoint};
            aspect.clickAfter(new GroupFragmentClickClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empty-view action: opens the QR card route with a title string.
     */
    static final void onEmptyViewClickAfter(View view, JoinPoint joinPoint) {
        RouteNavigator.openMyQrcodeCard( "\u65b0\u589e\u5c45\u6c11");
    }
    /**
     * Same rethrow helper as in AddToGroupActivity: any throwable is passed on unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
