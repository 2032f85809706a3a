/*
 * Shows a full-width popup listing time options through FuTimeAdapter and marks items selected by
 * their code. setData marks the items whose code matches the given one before handing the list to
 * the adapter. An item click notifies the registered listener, re-marks selection by the clicked
 * item's code, refreshes the list and dismisses. Tapping the root layout also dismisses, through
 * FollowUpPopUpWindowClickListener.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.followup.FuTimeAdapter;
import com.solsalor.yunque.activitys.followup.TimeBody;

import java.util.List;

public class FollowUpPopUpWindow extends PopupWindow {

    private Context mContext;
    private RecyclerView mRvList;
    private FuTimeAdapter mAdapter;
    private OnClickListener mListener;

    public FollowUpPopUpWindow(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.fu_widget_up_pop_window, null);
        LinearLayout layout = view.findViewById(R.id.ll_layout);

        mRvList = view.findViewById(R.id.rv_list);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FuTimeAdapter(R.layout.fu_item_index_time);
        mRvList.setAdapter(mAdapter);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置内容视图
        setContentView(view);

        setOutsideTouchable(true);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is told before the selection flags change, so the body it receives
                // still carries its previous selected state.
                if(mListener != null) {
                    mListener.onItemClick(mAdapter.getData().get(position));
                }

                // Selection is matched by code, not position, so every item sharing the clicked
                // code is marked and all others are cleared.
                for (TimeBody body : mAdapter.getData()) {
                    if(body.getCode() == mAdapter.getData().get(position).getCode()) {
                        body.setSelected(true);
                    } else {
                        body.setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

                dismiss();
            }
        });
        //点击布局关闭弹窗
        layout.setOnClickListener(new FollowUpPopUpWindowClickListener(this));

    }


    /**
     * Marks selection the same way as an item click; a null list skips marking and is passed to
     * setNewData as is, and if no item matches code none is selected. For example codes [1, 2, 3]
     * with code 2 select only the second item.
     */
    public void setData(List<TimeBody> data, int code) {
        if(data != null) {
            for (int i = 0; i < data.size(); i++) {
                if(data.get(i).getCode() == code) {
                    data.get(i).setSelected(true);
                } else {
                    data.get(i).setSelected(false);
                }
            }
        }

        mAdapter.setNewData(data);
    }


    /**
     * One listener is kept; a later call replaces the earlier one, and null stops notification
     * since the click handler checks for it.
     */
    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(TimeBody body);
    }
}
