/*
 * Shows a full-screen popup listing AppointFilterItem statuses in a RecyclerView, where one row at
 * a time is marked selected, and hands the chosen item to an OnClickListener on confirm. The
 * constructor builds the views and adapter first, pre-marks the row whose index matches the
 * previously chosen status, and then wires the clicks. Confirm, cancel and taps on the rl_bg
 * background all dismiss the popup.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.solsalor.yunque.activitys.followup.AppointFilterItem;
import com.solsalor.yunque.activitys.followup.SelectAppointStatusAdapter;

import java.util.List;

public class ChangeStatusPopUpWindow extends PopupWindow {
    private TextView mTitle;
    private RecyclerView mRvList;
    private TextView mCancel;
    private TextView mConfirm;
    private Context mContext;
    private SelectAppointStatusAdapter mAdapter;
    private List<AppointFilterItem> mList;
    private RelativeLayout mRlBg;
    /**
     * Optional receiver of the confirmed item; when it is null, confirm only dismisses.
     */
    OnClickListener mListener;
    private AppointFilterItem mLastSelectedStatus;
    /**
     * Item of the last tapped row. It stays null until a row is tapped, even when a previous
     * status was pre-marked, and that null is what confirm passes on.
     */
    AppointFilterItem mSelectedStatusBean;

    public interface OnClickListener {
        void onClickConfirm(AppointFilterItem bean);
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public ChangeStatusPopUpWindow(final Context context, List<AppointFilterItem> list, AppointFilterItem lastSelectedStatus) {
        this.mContext = context;
        this.mList = list;
        this.mLastSelectedStatus = lastSelectedStatus;
        // initView must run first because initListener attaches handlers to the views and adapter
        // it creates.
        initView();
        initListener();

    }
    private void initListener() {
        mConfirm.setOnClickListener(new ConfirmClickListener());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is matched by getIndex rather than by position or reference. Tapping
                // the row at position 1 whose index is 4 marks every item with index 4 and clears
                // the rest, so items with equal indices are marked together.
                mSelectedStatusBean = mAdapter.getData().get(position);
                for (AppointFilterItem bean : mAdapter.getData()) {
                    if (bean.getIndex() == mSelectedStatusBean.getIndex()) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                // A full refresh makes rows that lost their mark redraw as well.
                mAdapter.notifyDataSetChanged();
            }
        });
        mCancel.setOnClickListener(new CancelClickListener());
        mRlBg.setOnClickListener(new BackgroundClickListener());
    }

    /**
     * 初始化之前选择的状态
     */
    private void initSelectedStatus() {
        // With no previous status, the items keep whatever selected flags they arrived with.
        if(mLastSelectedStatus != null) {
            for (AppointFilterItem bean : mAdapter.getData()) {
                if (bean.getIndex() == mLastSelectedStatus.getIndex()) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.view_select_change_status,null);
        mRlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        mCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTitle = (TextView) view.findViewById(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        mConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        mRvList  = (RecyclerView) view.findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelectAppointStatusAdapter(mContext, R.layout.view_item_select_return_visit_status_item, mList);
        mRvList.setAdapter(mAdapter);
        // This runs after the adapter is built, since it walks the adapter's data.
        initSelectedStatus();//初始化选择的状态
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(view);
        // Focusable lets the popup take key input such as back, and outside touches also dismiss
        // it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    private class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    private class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The listener runs before dismiss and receives the item from the last row tap.
            if(mListener != null) {
                mListener.onClickConfirm(mSelectedStatusBean);
            }
            dismiss();
        }
    }

    private class BackgroundClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
