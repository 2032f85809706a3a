/*
 * Lets the user pick one of three fixed authentication roles from a full-screen popup whose list
 * rests at the bottom. The constructor builds the views and adapter in initView, then initData
 * fills mBodyList with IDAuthBody entries with codes 1, 3 and 5, and shows one AuthTypeItem per
 * entry. A row click reaches onItemClick through the adapter and is passed to the
 * itemSelectListener. The role given to setRole is copied into the rows by updateData, which runs
 * only from showAtBottom.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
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
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.doctor.AuthTypeItem;
import com.solsalor.yunque.entity.IDAuthBody;

import java.util.ArrayList;
import java.util.List;

public class NormalPopupWindowAuth extends PopupWindow implements OnItemClickListener {
    private Context mContext;
    private LinearLayout popwindowBg;
    private RecyclerView popwindowList;
    private View rootView;
    private List<ItemEntity> mData;
    private List<IDAuthBody> mBodyList;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager mlLayoutManager;
    public itemSelectListener listener;
    private int role;


    public NormalPopupWindowAuth(Context context) {
        this.mContext = context;
        initView();
        // initData must follow initView, because initView creates mBodyList and the adapter that
        // initData fills.
        initData();
    }

    private void initData() {
        List<ItemEntity> items = new ArrayList<>();
        mBodyList.add(new IDAuthBody(1, "医生", "获取执业资格的医师"));
        mBodyList.add(new IDAuthBody(3, "护士", "获得执业资格的护士"));
        mBodyList.add(new IDAuthBody(5, "医技人员", "医技人员、医院行政管理人员、卫生健康事业单位人员等"));
        for (IDAuthBody body : mBodyList) {
            items.add(new AuthTypeItem(body));
        }
        adapter.setData(items);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popwindow_layout, null);
        popwindowBg = rootView.findViewById(R.id.popwindow_bg);
        popwindowList = rootView.findViewById(R.id.popwindow_list);
        mBodyList = new ArrayList<>();
        mData = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        this.mlLayoutManager = new LinearLayoutManager(this.mContext);
        //将适配器对象设置进RecyclerView
        popwindowList.setLayoutManager(mlLayoutManager);
        popwindowList.setAdapter(adapter);
        //设置item的监听点击接口事件
        adapter.setOnItemClickListener(this);
        // With full-screen height and bottom gravity, the list sits at the bottom of the screen
        // over the background view, and a tap on that view closes the popup.
        popwindowBg.setGravity(Gravity.BOTTOM);
        //设置弹窗宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(rootView);
        setFocusable(true);
        setOutsideTouchable(true);
        popwindowBg.setOnClickListener(v -> dismiss());
    }

    private void updateData() {
        List<ItemEntity> items = this.adapter.getData();
        if (items != null) {
            for (ItemEntity item : items) {
                // The cast holds because initData adds only AuthTypeItem rows to the adapter.
                AuthTypeItem temItem = (AuthTypeItem) item;
                temItem.setRole(role);
            }
        }
        // The rows are redrawn so they show the role they were just given.
        this.adapter.notifyDataSetChanged();
    }

    public itemSelectListener getListener() {
        return listener;
    }

    @Override
    public void onItemClick(@NonNull View v, int position) {
        // With no listener set, the click is ignored and the popup stays open. Otherwise the
        // clicked item is passed on before dismiss.
        ItemEntity item = adapter.getData(position);
        if (listener != null) {
            listener.OnItemSelect(item);
            dismiss();
        }
    }

    public interface itemSelectListener {
        void OnItemSelect(ItemEntity item);
    }


    public NormalPopupWindowAuth setListener(itemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The role is only stored here. Rows see it at the next showAtBottom, so call this first.
     */
    public void setRole(int role) {
        this.role = role;

    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent, int gravity, int x, int y) {
        // Works as a toggle and does not refresh the rows, so they keep the role from the last
        // showAtBottom.
        if (!this.isShowing()) {
            this.showAtLocation(parent, gravity, x, y);
        } else {
            this.dismiss();
        }
    }


    /**
     * 显示popupWindow
     */
    public void showAtBottom(View parent, int gravity, int x, int y) {
        // updateData runs before the toggle check, so the rows are refreshed even on a call that
        // closes the popup.
        updateData();
        if (!this.isShowing()) {
            setAnimationStyle(R.style.bottom_dialog);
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
