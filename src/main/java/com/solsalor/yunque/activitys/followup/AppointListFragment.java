/*
 * Shows one page-by-page list of follow-up appointments for one status, inside
 * AppointManageActivity. Each load reads the time filter, the search keyword and the select mode
 * from that activity. Loads start on the first visible change, a pull-to-refresh, a load-more or
 * refresh(). Replies either replace page 1 or append later pages. A tap on a row either toggles
 * its check (limited by the activity's selected count) or opens the detail screen. A tap on "more"
 * stores currentBean and opens a popup, whose separate click listeners read currentBean,
 * actionListener and popupWindow from this fragment.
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

import com.torvoza.getAppointList.AppointmentBean;
import com.torvoza.getAppointList.GetAppointListBody;
import com.torvoza.getAppointList.GetAppointListRequest;
import com.torvoza.getAppointList.GetAppointListService;
import com.torvoza.getEnterList.EnteringBean;
import com.torvoza.getfumsgstatus.FuMsgStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.scanpdf.CustomLoadMoreView;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.widget.BasePopupWindow;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.List;

public class AppointListFragment extends AbsBaseFragment {

    @BindView(R.id.rv_appoint_list)
    RecyclerView mRvAppointList;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * The status read from the arguments in onCreate; its getNo value filters the request, and 0
     * means no status filter.
     */
    private FuMsgStatus msgStatus; //履约状态
    private AppointAdapter adapter;
    /**
     * pageNo is 1-based. A reply with fewer than pageSize rows ends load-more.
     */
    private int pageSize = 50;
    private int pageNo = 1;
    public int timeType;
    public String nickname;
    private AppointItemSelectListener selectListener; //列表点击选择监听
    private AppointBatchSelectListener batchSelectListener; //列表批量选择监听
    private Context context;
    private GetAppointListService service = new GetAppointListService();
    AppointActionListener actionListener;
    BasePopupWindow popupWindow; //操作弹窗
    /**
     * The row whose "more" button was tapped last; the popup button listeners pass it to
     * actionListener.
     */
    AppointmentBean currentBean;//当前选中的bean

    public static AppointListFragment newInstance(FuMsgStatus msgStatus) {
        Bundle args = new Bundle();
        args.putSerializable("messageStatus", msgStatus);
        AppointListFragment fragment = new AppointListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        // loadFlag is cleared before loading, so later visibility changes do not repeat this first
        // load.
        if (isVisibleToUser && loadFlag && isAdded() && msgStatus != null) {
            loadFlag = false;
            loadAppointList();
        }
    }


    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_082.getCode();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        Log.i(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            msgStatus = (FuMsgStatus)bundle.getSerializable("messageStatus");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept root view is detached from its old parent before being returned, because a view
        // cannot have two parents. Otherwise it is inflated once.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_appoint_list, container, false);
        }
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRvAppointList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter exists only from this point on; updateEmptyView checks for null because it
        // can be called before this.
        adapter = new AppointAdapter(R.layout.resident_screening_item, context);
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(getEmptyView(R.drawable.ic_entering_empty_no_data, "暂无记录"));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvAppointList.setAdapter(adapter);
        adapter.bindToRecyclerView(mRvAppointList);

        bindListeners();
    }


    private void bindListeners() {
        //列表点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addLog("082002", position, AppointListFragment.this.adapter.getData().get(position).getNickname());
                AppointmentBean bean = AppointListFragment.this.adapter.getData().get(position);
                // In selecting mode a tap toggles the check. Otherwise it opens the resident
                // follow-up detail for this row.
                if (bean.isSelecting()) {
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    }else {
                        // Checking is refused once the activity already holds 100 selected beans.
                        // The dialog's only button closes it, and the early return leaves the row
                        // unchecked and the listener not called.
                        if (((AppointManageActivity)getActivity()).selectedBeans.size() >= 100) {
                            new ConfirmDialog(context, "提醒", "单次最多选择100位居民", "我知道了") {
                                @Override
                                public void leftBtDo() {
                                    dismiss();
                                }

                                @Override
                                public void rightBtDo() {

                                }
                            }.show();
                            return;
                        }
                        bean.setChecked(true);
                    }
                    if (selectListener != null) {
                        selectListener.onItemChecked(bean, bean.isChecked());
                    }
                    // Redraws every row so that the check box matches the bean's new state.
                    AppointListFragment.this.adapter.notifyDataSetChanged();
                }else {
                    EnteringBean enteringBean = new EnteringBean(bean);
                    ResidentFuDetailActivity.activityJump(getActivity(), enteringBean);
                }
            }
        });
        //更多点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only fl_more is registered as a child click in the adapter, so this always means
                // "more" was tapped.
                currentBean = AppointListFragment.this.adapter.getData().get(position);
                showPopupMenu(view, position);
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadAppointList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When the request fails, onFailure steps this back.
                pageNo++;
                loadAppointList();
            }
        }, mRvAppointList);
    }


    /**
     * 加载列表
     */
    private void loadAppointList() {

        GetAppointListRequest appointListRequest = new GetAppointListRequest();
        appointListRequest.setPageNo(pageNo);
        appointListRequest.setPageSize(pageSize);
        // When the status number is 0 the status field is left unset, so no status filter is sent.
        if (msgStatus.getNo() != 0) {
            appointListRequest.setStatus(msgStatus.getNo());
        }
        appointListRequest.setTimeType(((AppointManageActivity) getActivity()).selectedTimeFilter);
        // The filter and keyword are copied into public fields so that they reflect what the last
        // request used.
        timeType = ((AppointManageActivity) getActivity()).selectedTimeFilter;
        appointListRequest.setNickname(((AppointManageActivity) getActivity()).searchKeyword);
        nickname = ((AppointManageActivity) getActivity()).searchKeyword;
        service.setRequest(appointListRequest);
        //如果有查询条件，设置不同的空状态
        if (!TextUtils.isEmpty(nickname)) {
            updateEmptyView(true);
        }else {
            updateEmptyView(false);
        }
        service.setBaseUrl(Contant.followupUrl);

        // The progress indicator is shown only when there is no search keyword.
        service.setShowProgress(TextUtils.isEmpty(nickname));
        // Any earlier request held by the service is disposed before the new listener and request
        // go out.
        if (service.getDisposable() != null) {
            service.getDisposable().dispose();
        }
        service.setListener(new HttpCallBack<GetAppointListBody>() {
            @Override
            public void onResponse(GetAppointListBody result) {
                // When the reply holds no list, nothing in the view changes.
                if (result.getEnteringDtos() != null) {
                    showAppointments(result.getEnteringDtos());
                    //控制加载框
                    if (pageNo == 1 && mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Load-more state and the swipe refresh spinner are reset on failure. A failed
                // later page is stepped back so that a retry requests the same page again.
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
                mSwipeRefresh.setRefreshing(false);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 设置列表数据
     * @param residents
     */
    private void showAppointments(List<AppointmentBean> residents) {
        // Page 1 replaces the whole list and turns off load-more if the rows do not fill the
        // screen. Later pages are appended.
        if (pageNo == 1) {
            adapter.setNewData(residents);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            //多选模式下，新加载的数据设置为多选模式
            if (getActivity() != null && (((AppointManageActivity)getActivity()).selectMode == 2 || ((AppointManageActivity)getActivity()).selectMode == 3)) {
                for (int i = 0; i < residents.size(); i++) {
                    residents.get(i).setSelecting(true);
                }
                //若之前为全选状态，恢复为非全选状态
                if (((AppointManageActivity)getActivity()).selectMode == 3) {
                    ((AppointManageActivity)getActivity()).mTitleBar.setRightText("全选");
                    ((AppointManageActivity)getActivity()).selectMode = 2;
                }
            }
            adapter.addData(residents);
        }
        // For example, a reply of 30 rows with pageSize 50 ends load-more, while exactly 50 rows
        // allows another page.
        if (residents.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 更多操作 -
     * @param anchor
     * @param position
     */
    private void showPopupMenu(View anchor, int position) {
        // Only one popup is kept at a time; an open one is closed before the new one replaces the
        // field.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();

        popupWindow = new BasePopupWindow();
        View contentView = View.inflate(getActivity(), R.layout.layout_function_popupwindow_capital_list, null);
        LinearLayout mParent = contentView.findViewById(R.id.ll_parent);
        TextView mTitleName = contentView.findViewById(R.id.tv_name);
        TextView mTitleIdCard = contentView.findViewById(R.id.tv_fu_name);
        TextView mTvPrimaryBt = contentView.findViewById(R.id.tv_primary_bt_txt);
        TextView mTvSecondaryBt = contentView.findViewById(R.id.tv_secondary_bt_txt);
        TextView mCancelBtn = contentView.findViewById(R.id.tv_cancel);
        // end - click item ui

        // begin - add tag
        addTag(mTvPrimaryBt, "082009");
        addTag(mTvSecondaryBt, "082010");

        // begin - set view
        mTitleName.setText(currentBean.getNickname());
        mTitleIdCard.setText(currentBean.getName());
        // end - set view

        // begin - bind listener
        mTvPrimaryBt.setOnClickListener(new AppointPrimaryClickListener(this));
        mTvSecondaryBt.setOnClickListener(new AppointSecondaryClickListener(this));
        mCancelBtn.setOnClickListener(new AppointCancelClickListener(this));
        // The full-screen parent layout acts as the area outside the menu, so tapping it closes
        // the popup.
        mParent.setOnClickListener(new AppointOutsideClickListener(this));
        // end - bind listener

        // begin - set popup window
        popupWindow.setContentView(contentView);
        // The popup fills the screen and is shown at the bottom centre, anchored to the tapped
        // view.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // end - set popup window

        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public AppointAdapter getAdapter() {
        return adapter;
    }

    /**
     * Reloads from the first page with the activity's current filter, keyword and select mode.
     */
    public void refresh() {
        pageNo = 1;
        loadAppointList();
    }

    /**
     * 空视图
     */
    public void updateEmptyView(boolean hasSearch) {
        // Does nothing before onActivityCreated has created the adapter.
        if (adapter != null) {
            if (hasSearch) {
                adapter.setEmptyView(getEmptyView(R.drawable.icon_placeholder_search, "暂无相关搜索结果"));
            }else {
                adapter.setEmptyView(getEmptyView(R.drawable.ic_entering_empty_no_data, "暂无记录"));
            }
        }
    }

    /**
     * 设置监听
     * @param selectListener
     */
    public AppointListFragment setSelectListener(AppointItemSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public AppointListFragment setActionListener(AppointActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public AppointListFragment setBatchSelectListener(AppointBatchSelectListener bb) {
        batchSelectListener = bb;
        return this;
    }

    /**
     * 设置是否可刷新
     * @param refreshEnabled
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        // Needs the views to be bound already, or mSwipeRefresh is null.
        mSwipeRefresh.setEnabled(refreshEnabled);
    }

    /**
     * 全选
     * @param flag
     */
    public void selectAll(boolean flag) {
        // Checks or unchecks every loaded row without the 100 limit used for single taps, then
        // hands the whole list to the batch listener.
        List<AppointmentBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(flag);
        }
        if (batchSelectListener != null) {
            batchSelectListener.onBatchChecked(data, flag);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置记录列表选择模式
     * @param selectMode
     */
    public void setItemsSelecting(boolean selectMode) {
        List<AppointmentBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            AppointmentBean bean = list.get(i);
            bean.setSelecting(selectMode);
            // Leaving selecting mode also clears every check, so no row stays checked while its
            // box is hidden.
            if (!selectMode) bean.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }



    /**
     * 记录列表点击监听
     */
    public interface AppointItemSelectListener {
        void onItemChecked(AppointmentBean resident, boolean checked);
    }



    /**
     * 列表选择监听接口
     */
    public interface AppointBatchSelectListener {
        void onBatchChecked(List<AppointmentBean> residentList, boolean b);
    }

    /**
     * Called by the popup's primary and secondary buttons, with currentBean, before the popup
     * closes.
     */
    public interface AppointActionListener {
        void onPrimaryAction(AppointmentBean appointBean);
        void onSecondaryAction(AppointmentBean appointBean);
    }
}
