/*
 * Shows one status tab of a paged list of entering records, along with a per-row action popup.
 * requestList builds a request from the page counter, this tab's status and the host activity's
 * filter and search text, and its callback feeds showList, which replaces or appends rows and
 * tells the adapter whether more pages remain. Pull-to-refresh, refresh() and a refresh event for
 * a row of another status restart at page 1, while load-more advances the page before requesting.
 * A row's child click stores selectedBean and builds popUpWindow, which the separate
 * click-listener classes read back and pass to the ItemActionListener given through setListener.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.GetFollowUpStatus.EnterStatus;
import com.torvoza.getEnterList.EnteringBean;
import com.torvoza.getEnterList.EnteringListBean;
import com.torvoza.getEnterList.GetEnterListRequest;
import com.torvoza.getEnterList.GetEnterListService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.scanpdf.CustomLoadMoreView;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.eventbus.RefreshEnterListEvent;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.widget.BasePopupWindow;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 入组列表
 * A simple {@link Fragment} subclass.
 */
public class EnteringListFragment extends AbsBaseFragment {
    @BindView(R.id.rv_entering_list)
    RecyclerView mRvEnteringList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Rows per page. A response shorter than this marks the last page.
     */
    private int pageSize = 50;
    /**
     * A 1-based page counter. It is advanced before a load-more request and stepped back when that
     * request fails.
     */
    private int pageNo = 1;
    /**
     * Copies of the search text and time filter used by the most recent request.
     */
    public String nickname;
    public int timeType;
    private EnteringAdapter adapter;
    private EnterStatus enterStatus;
    private Context context;
    private GetEnterListService service = new GetEnterListService();
    /**
     * Package-private so the popup's click-listener classes can read the window, the selected row
     * and the host callback when an action is tapped.
     */
    BasePopupWindow popUpWindow;
    EnteringBean selectedBean;
    ItemActionListener listener;

    public EnteringListFragment() {
        // Required empty public constructor
    }

    /**
     * Requires the host to be an EnteringManageActivity. Its filterIndex and searchText go into
     * both the request and the timeType and nickname fields.
     */
    private void requestList() {
        GetEnterListRequest request = new GetEnterListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setStatus(enterStatus.getNo());
        request.setTimeType(((EnteringManageActivity) getActivity()).filterIndex);
        timeType = ((EnteringManageActivity) getActivity()).filterIndex;
        request.setNickname(((EnteringManageActivity) getActivity()).searchText);
        nickname = ((EnteringManageActivity) getActivity()).searchText;
        service.setRequest(request);
        // Non-empty search text switches the empty view to the no-search-result variant. The
        // progress indicator is shown only when there is no search text.
        updateEmptyView(!TextUtils.isEmpty(nickname));
        service.setShowProgress(TextUtils.isEmpty(nickname));


        service.setBaseUrl(Contant.followupUrl);
        // Any earlier request still held by the shared service is disposed before this one is
        // sent, so an older page's result is not applied on top of the new one.
        if (service.getDisposable() != null) {
            service.getDisposable().dispose();
        }
        service.setListener(new HttpCallBack<EnteringListBean>() {
            @Override
            public void onResponse(EnteringListBean result) {
                // A null row list is ignored entirely. The refresh spinner is stopped only for
                // page 1; later pages finish through the adapter's load-more state set in
                // showList.
                if (result.getEnteringDtos() != null) {
                    showList(result.getEnteringDtos());
                    if (pageNo == 1) {
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure a later page number is rolled back, so the next load-more asks for
                // the page that failed again.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Page 1 replaces the rows and disables load-more if they don't fill the screen; later pages
     * append. With pageSize 50, a page of 30 rows ends load-more. Exactly 50 rows marks it
     * complete, so the next scroll asks for the following page, and an empty page then ends it.
     */
    private void showList(List<EnteringBean> beans) {
        if (pageNo == 1) {
            adapter.setNewData(beans);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(beans);
        }
        if (beans.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Expects selectedBean to already hold the tapped row, because its nickname and name fill the
     * popup. Any popup still showing is dismissed first because the field is about to point at a
     * new window.
     */
    private void showPopup(View parent, final int position) {
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
        popUpWindow = new BasePopupWindow();
        View view = View.inflate(getActivity(), R.layout.popup_scale_from, null);
        LinearLayout ll_popup = view.findViewById(R.id.ll_popup);
        TextView tvNickname = view.findViewById(R.id.tv_nickname);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        TextView tvArriveHospital = view.findViewById(R.id.tv_arrive_hospital);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);


        tvNickname.setText(selectedBean.getNickname());
        tvName.setText(selectedBean.getName());

        // Attaches fixed codes to the three action views through the inherited addTag.
        addTag(tvEdit, "084005");
        addTag(tvArriveHospital, "084006");
        addTag(tvDelete, "084007");

        // Each listener holds this fragment rather than current values, so it reads popUpWindow,
        // selectedBean and listener at tap time. Only the move listener captures the row position.
        tvEdit.setOnClickListener(new EditClickListener(this));
        tvArriveHospital.setOnClickListener(new MoveClickListener(this, position));
        tvDelete.setOnClickListener(new DeleteClickListener(this));
        tvCancel.setOnClickListener(new CancelClickListener(this));

        ll_popup.setOnClickListener(new EnteringListAdapterListener(this));

        // The window fills the screen and takes focus. A background drawable is set together with
        // outside-touchable so touches outside the content can close it.
        popUpWindow.setContentView(view);
        popUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popUpWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popUpWindow.setFocusable(true);
        popUpWindow.setBackgroundDrawable(new BitmapDrawable());
        popUpWindow.setOutsideTouchable(true);
        popUpWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The status travels in the arguments under the key that onCreate reads back.
     */
    public static EnteringListFragment newInstance(EnterStatus enteringStatus) {
        Bundle args = new Bundle();
        args.putSerializable("enteringStatus", enteringStatus);
        EnteringListFragment fragment = new EnteringListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after the adapter and the bound views exist, as it does at the end of
     * onActivityCreated, because every registration dereferences them.
     */
    public void setupListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logs the tap with the row's position and nickname, then opens the detail screen
                // for that row.
                addLog("084004", position, EnteringListFragment.this.adapter.getData().get(position).getNickname());
                EnteringBean enteringBean = EnteringListFragment.this.adapter.getData().get(position);
                ResidentFuDetailActivity.activityJump(EnteringListFragment.this.getActivity(), enteringBean);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the row before building the popup, which reads selectedBean for its text
                // and for the action callbacks.
                EnteringListFragment.this.selectedBean = EnteringListFragment.this.adapter.getData().get(position);
                showPopup(view, position);
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                requestList();
            }
        }, mRvEnteringList);
    }


    /**
     * Does nothing until onActivityCreated has created the adapter. True selects the
     * no-search-result empty view; false selects the no-record one.
     */
    public void updateEmptyView(boolean noSearchResult) {
        if(adapter!=null) {
            if (noSearchResult) {
                adapter.setEmptyView(getEmptyView(R.drawable.ic_no_search_result, "暂无相关搜索结果"));
            } else {
                adapter.setEmptyView(getEmptyView(R.drawable.ic_entering_empty_no_data, "暂无记录"));
            }
        }
    }

    /**
     * Returns this fragment so a caller can chain it, e.g. newInstance(status).setListener(l). The
     * click listeners skip the callback while it is null.
     */
    public EnteringListFragment setListener(ItemActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Host callbacks for the popup actions: edit calls requestScale, tv_arrive_hospital calls
     * showChangeStatusDialog with the row position, and delete calls pushToResident.
     */
    public interface ItemActionListener {

        void requestScale(EnteringBean bean);

        void showChangeStatusDialog(EnteringBean bean, int position);

        void pushToResident(EnteringBean bean);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_084.getCode();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the context stored in onAttach. The load-more and empty views are configured before
        // the adapter is bound to the RecyclerView, and the listeners are registered last.
        mRvEnteringList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EnteringAdapter(R.layout.item_entering_list, enterStatus, context);
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(getEmptyView(R.drawable.ic_entering_empty_no_data, "暂无记录"));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvEnteringList.setAdapter(adapter);
        adapter.bindToRecyclerView(mRvEnteringList);
        setupListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments enterStatus stays null, and onFragmentVisibleChange then never loads
        // the list.
        if (getArguments() != null) {
            enterStatus = (EnterStatus) getArguments().getSerializable("enteringStatus");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is reused when the view is recreated. A reused view must first leave
        // its old parent, because Android refuses to add a view that already has one. Fields are
        // rebound on every call.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_entering_list, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Subscribe
    public void onEventMainThread(RefreshEnterListEvent event) {
        // If the event's row status equals this tab's status, the row at the event's position is
        // removed without a request; otherwise the tab reloads from page 1. For example, a tab
        // with status 2 and an event row with status 2 removes that row.
        if(enterStatus.getNo() == event.getEnteringBean().getStatus()){
            adapter.remove(event.getPosition());
        }else{
            pageNo = 1;
            requestList();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Loads only while loadFlag is set, the fragment is attached and a status exists. Clearing
        // loadFlag stops later visibility changes from reloading.
        if (isVisible && loadFlag && isAdded() && enterStatus != null) {
            loadFlag = false;
            Log.e("fjt", "页面：" + enterStatus.getValue() + "，loadFlag=" + loadFlag);
            requestList();
        }
    }

    /**
     * Lets callers restart paging at page 1.
     */
    public void refresh() {
        pageNo = 1;
        requestList();
    }
}
