/*
 * Connects the activity's annotated fields to views in the inflated layout, and routes taps on the
 * date row, time row, close icon and send label to the activity's onClick. ButterKnife.bind finds
 * this class from the activity's class name plus the _ViewBinding suffix and passes in the content
 * view. Every lookup is required, so a missing id or a wrong view type throws at bind time with
 * the field name in the message.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class AppointResidentActivity_ViewBinding implements Unbinder {
    /**
     * These four references exist only so that unbind can detach the listeners it set.
     */
    private View dateClickView;
    private View timeClickView;
    private View closeClickView;
    private View sendClickView;

    @UiThread
    public AppointResidentActivity_ViewBinding(final AppointResidentActivity target, View source) {
        target.mTvWechatCount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_count, "field 'mTvWechatCount'", TextView.class);
        target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_date, "field 'mRlDate' and method 'onClick'");
        target.mRlDate = Utils.castView(view, R.id.rl_date, "field 'mRlDate'", RelativeLayout.class);
        dateClickView = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so a rapid double
        // tap on send does not start two validation requests.
        dateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view along, so the activity's switch on its id picks the
                // action.
                target.onClick(clickedView);
            }
        });
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onClick'");
        target.mRlTime = Utils.castView(view, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
        timeClickView = view;
        timeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mllWechatPreview = Utils.findRequiredViewAsType(source, R.id.ll_wechat_preview, "field 'mllWechatPreview'", LinearLayout.class);
        target.mTvWechatInfo = Utils.findRequiredViewAsType(source, R.id.tv_wechat_info, "field 'mTvWechatInfo'", TextView.class);
        target.mllMsgPreview = Utils.findRequiredViewAsType(source, R.id.ll_msg_preview, "field 'mllMsgPreview'", LinearLayout.class);
        target.mTvMsgInfo = Utils.findRequiredViewAsType(source, R.id.tv_msg_info, "field 'mTvMsgInfo'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRlRemind = Utils.findRequiredViewAsType(source, R.id.rl_remind, "field 'mRlRemind'", RelativeLayout.class);
        target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mTvRemind'", TextView.class);
        // Looked up through the same R class that the activity's annotation and switch case use,
        // so the ids match.
        view = Utils.findRequiredView(source, com.tencent.liteav.demo.beauty.R.id.iv_close, "field 'mTvClose' and method 'onClick'");
        target.mTvClose = Utils.castView(view, com.tencent.liteav.demo.beauty.R.id.iv_close, "field 'mTvClose'", ImageView.class);
        closeClickView = view;
        closeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        sendClickView = view;
        sendClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Drops the click listeners set above, so the views no longer call into the activity.
        dateClickView.setOnClickListener(null);
        dateClickView = null;
        timeClickView.setOnClickListener(null);
        timeClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
