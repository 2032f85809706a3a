/*
 * Shows a list of ConstBody options in a popup that spans the screen width, and passes the picked
 * option to an itemSelectListener. Each setStringData overload turns bodies into row items held in
 * mData and hands that list to the HomeLoadMoreView adapter. Every StringItem calls back
 * OnStringItemSelect on this window, which forwards the body, marks the matching row and closes
 * the popup. Callers set the data and the listener, then open the popup with a show method; each
 * show method closes the popup instead if it is already open.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.mainpage.patient2.StringItem;
import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;
import com.solsalor.yunque.lessonitems.ChapterBackgroundItem;

import java.util.ArrayList;
import java.util.List;

public class NormalPopupWindow extends PopupWindow implements StringItem.StringItemListener {
    private Context mContext;
    private LinearLayout popwindowBg;
    private RecyclerView popwindowList;
    private View rootView;
    private List<RecyclerItem> mData;
    private HomeLoadMoreView adapter;
    private LinearLayoutManager mlLayoutManager;
    private int typeOneSelectedId;
    public NormalPopupWindow.itemSelectListener listener;
    private boolean isBottom;

    public NormalPopupWindow(Context context, boolean isBottom) {
        this.mContext = context;
        // isBottom must be set before initView, which reads it to push the list to the bottom of
        // the background layout; the one-argument constructor leaves it false.
        this.isBottom = isBottom;
        initView();
    }

    public NormalPopupWindow(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popwindow_layout, null);
        popwindowBg = (LinearLayout) rootView.findViewById(R.id.popwindow_bg);
        popwindowList = (RecyclerView) rootView.findViewById(R.id.popwindow_list);
        if (isBottom) popwindowBg.setGravity(Gravity.BOTTOM);
        mData = new ArrayList<>();
        adapter = new HomeLoadMoreView();
        mlLayoutManager = new LinearLayoutManager(mContext);
        //将适配器对象设置进RecyclerView
        popwindowList.setLayoutManager(mlLayoutManager);
        popwindowList.setAdapter(adapter);
        //设置弹窗宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(rootView);
        // Being focusable and outside-touchable lets a touch outside the popup, or the back key,
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A tap that reaches the background view itself closes the popup.
        popwindowBg.setOnClickListener(v -> dismiss());
    }

    public List<RecyclerItem> getmData() {
        return mData;
    }

    @Override
    public void OnStringItemSelect(ConstBody body) {
        if (listener != null) {
            listener.OnItemSelect(body);
            //逐次遍历，将对象的selected值逐个赋值
            for (Object item : adapter.getData()) {
                if (item instanceof StringItem) {
                    StringItem stringItem = (StringItem) item;
                    if (stringItem.getData().getIiiid() == body.getIiiid()) {
                        stringItem.setSelected(true);
                    } else {
                        stringItem.setSelected(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            dismiss();
        }
    }

    public interface itemSelectListener {
        void OnItemSelect(ConstBody body);
    }

    /**
     * Takes a drawable or color resource id, while setPopWindowBgColor takes a color value.
     */
    public void setPopwindowBg(int bgColor) {
        popwindowBg.setBackgroundResource(bgColor);
    }

    public void setPopWindowBgColor(int bgColor) {
        popwindowBg.setBackgroundColor(bgColor);
    }

    /**
     * Each overload clears mData before refilling it, so earlier rows are dropped, and every
     * StringItem gets this window as its selection listener.
     */
    public void setStringData(List<ConstBody> data) {
        mData.clear();
        for (ConstBody body : data) {
            mData.add(new StringItem(body, mContext).setSelectionListener(this));
        }
        adapter.setData(mData);
    }

    public void setStringData(List<ConstBody> data, int typeSelection) {
        mData.clear();
        for (ConstBody body : data) {
            mData.add(new StringItem(body, typeSelection, mContext).setSelectionListener(this));
        }
        adapter.setData(mData);
    }

    /**
     * A body whose id is -99 becomes a ChapterBackgroundItem with no listener, and any other body
     * becomes a StringItem with chapterShown; ids 4, -99, 7 give a row, a background item and a
     * row.
     */
    public void setStringData(List<ConstBody> data, boolean chapterShown) {
        mData.clear();
        for (ConstBody body : data) {
            if (body.getIiiid() == -99) {
                mData.add(new ChapterBackgroundItem(R.color.cl_smoke_white));
            } else {
                mData.add(new StringItem(body, chapterShown, mContext).setSelectionListener(this));
            }
        }
        adapter.setData(mData);
    }

    /**
     * The window keeps the caller's list itself, so a later setStringData clears and refills that
     * same list.
     */
    public void setmData(List<RecyclerItem> mData) {
        this.mData = mData;
        adapter.setData(mData);
    }

    public NormalPopupWindow.itemSelectListener getListener() {
        return listener;
    }

    public NormalPopupWindow setListener(NormalPopupWindow.itemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public List<RecyclerItem> getData() {
        return mData;
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent, int gravity, int x, int y) {
        // Works as a toggle: a call while the popup is showing dismisses it, so two calls in a row
        // open and then close it.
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
        if (!this.isShowing()) {
            // The animation style is set before showAtLocation so that it applies to this opening.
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
