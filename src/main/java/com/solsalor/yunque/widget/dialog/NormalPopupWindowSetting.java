/*
 * Shows a popup sized to its content that lists plain string rows, and passes the clicked row to
 * an itemSelectListener. setStringData turns each ConstBody into a PlainStringItem kept in mData
 * and handed to the HomeLoadMoreView adapter. The adapter calls onItemClick on this window when a
 * row is tapped. The show methods toggle: they open the popup when it is hidden and close it when
 * it is showing.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.OnItemClickListener;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.mainpage.patient2.PlainStringItem;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;
import java.util.List;

public class NormalPopupWindowSetting extends PopupWindow implements OnItemClickListener {
    private Context mContext;
    private LinearLayout popwindowBg;
    private RecyclerView popwindowList;
    private View rootView;
    private List<RecyclerItem> mData;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager mlLayoutManager;

    public NormalPopupWindowSetting(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // This uses the settings layout, and no tap handler is set on the background. Closing
        // therefore comes from an outside touch, the back key or a picked row.
        rootView = inflater.inflate(R.layout.popwindow_layout_setting, null);
        popwindowBg = (LinearLayout) rootView.findViewById(R.id.popwindow_bg);
        popwindowList = (RecyclerView) rootView.findViewById(R.id.popwindow_list);
        mData = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        mlLayoutManager = new LinearLayoutManager(mContext);
        //将适配器对象设置进RecyclerView
        popwindowList.setLayoutManager(mlLayoutManager);
        popwindowList.setAdapter(adapter);
        //设置item的监听点击接口事件
        adapter.setOnItemClickListener(this);
        //设置弹窗宽度
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(rootView);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public List<RecyclerItem> getmData() {
        return mData;
    }


    @Override
    public void onItemClick(@NonNull View v, int position) {
        // With no listener set, a click does nothing and the popup stays open. Otherwise the row
        // item is passed on and the popup closes.
        RecyclerItem item = (RecyclerItem) adapter.getData(position);
        if (listener != null) {
            listener.OnItemSelect(item);
            dismiss();
        }
    }

    public interface itemSelectListener {
        void OnItemSelect(RecyclerItem item);
    }

    public void setPopwindowBg(int bgColor) {
        this.popwindowBg.setBackgroundResource(bgColor);
    }

    public void setStringData(List<ConstBody> data) {
        mData.clear();
        // Every body except the last gets true and the last gets false. Three bodies give true,
        // true, false; one body gives false; an empty list leaves mData empty.
        for (int i = 0; i < data.size(); i++) {
            if (data.size() - 1 == i) {
                mData.add(new PlainStringItem(data.get(i), false));
            } else {
                mData.add(new PlainStringItem(data.get(i), true));
            }
        }
        adapter.setData(mData);
    }

    /**
     * The caller's list itself is kept, so a later setStringData clears and refills it.
     */
    public void setmData(List<RecyclerItem> mData) {
        this.mData = mData;
        adapter.setData(mData);
    }

    public itemSelectListener getListener() {
        return listener;
    }

    /**
     * The field is public, so it can also be set directly instead of through setListener.
     */
    public NormalPopupWindowSetting.itemSelectListener listener;

    public NormalPopupWindowSetting setListener(NormalPopupWindowSetting.itemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent, int gravity, int x, int y) {
        // Works as a toggle: a second call while the popup is showing dismisses it.
        if (!this.isShowing()) {
            this.showAtLocation(parent, gravity, x, y);
        } else {
            this.dismiss();
        }
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindowAsDrop(View parent, int x, int y) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, x, y);
        } else {
            this.dismiss();
        }
    }
}
