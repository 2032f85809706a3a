/*
 * Full-screen popup that lets the user pick one string from a scrolling LoopView and reports it
 * through OnClickListener. The constructor inflates and binds the layout and wires three click
 * handlers. Background and cancel clicks only dismiss; confirm passes the selected entry to
 * mListener and then dismisses. setData supplies both the wheel items and the list the confirm
 * handler indexes.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.weigan.loopview.LoopView;

import java.util.List;

/**
 * @description: 选择预约时长弹窗
 */
public class AppointTimePopUpWindow extends PopupWindow {

    private Context mContext;
    private TextView mCancel;
    private TextView mConfirm;
    private TextView mTitle;

    private RelativeLayout mRlBg;
    /**
     * Package-private, like mList and mListener, so the confirm handler class can read it.
     */
    LoopView mLoopView;
    private String mSelectedTime;
    List<String> mList;

    OnClickListener mListener;

    public AppointTimePopUpWindow(Context context) {
        mContext = context;

        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, 2131493890, null);
        mRlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);//背景部分
        mCancel = view.findViewById(R.id.tv_cancel);
        mTitle = view.findViewById(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        mConfirm = view.findViewById(R.id.tv_confirm);
        mLoopView = view.findViewById(R.id.loop_view);
        setWidth(-1);
        setHeight(-1);

        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);

        //点击空白处退出
        mRlBg.setOnClickListener(new AppointTimePopUpWindow$1(this));

        mCancel.setOnClickListener(new AppointTimePopUpWindow$2(this));

        mConfirm.setOnClickListener(new AppointTimePopUpWindow$3(this));
        // Starts the wheel at index 0, so confirming without scrolling picks the first entry given
        // to setData.
        mLoopView.setInitPosition(0);
    }

    public void setData(List<String> list) {
        // The same list feeds the wheel and the confirm lookup, so wheel indexes map directly into
        // mList.
        this.mList = list;
        mLoopView.setItems(list);
    }

    public void setListener(OnClickListener listener) {
        // A null listener makes confirm behave like cancel.
        this.mListener = listener;
    }

    public void setTitle(String title) {
        // Safe to call before showing, since mTitle is bound in the constructor.
        mTitle.setText(title);
    }

    /**
     * Receives the chosen entry exactly as it appears in the list passed to setData.
     */
    public interface OnClickListener {
        void onClickConfirm(String time);
    }
}
