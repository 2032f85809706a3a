/*
 * Fills ChangeAppointActivity's bound fields with views found under source and sends clicks on
 * five views to the activity's single onClick. Each lookup is a required one that throws if the
 * view is absent or of the wrong type. The clickable views are also kept here so that unbind can
 * detach their listeners.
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

public class ChangeAppointActivity_ViewBinding implements Unbinder {
    @UiThread
    public ChangeAppointActivity_ViewBinding(final ChangeAppointActivity target, View source) {
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRlRemind = Utils.findRequiredViewAsType(source, R.id.rl_remind, "field 'mRlRemind'", RelativeLayout.class);
        target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mTvRemind'", TextView.class);
        View view;
        // Clickable views take two steps: find the view with a message naming both the field and
        // the method, then cast it. A failure therefore names both.
        view = Utils.findRequiredView(source, com.tencent.liteav.demo.beauty.R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, com.tencent.liteav.demo.beauty.R.id.iv_close, "field 'mIvClose'", ImageView.class);
        // Saved so that unbind can clear this listener later.
        closeView = view;
        // ButterKnife's debouncing wrapper drops rapid repeat clicks and then forwards the clicked
        // view to onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.rl_appoint_status, "field 'mRlAppointStatus' and method 'onClick'");
        target.mRlAppointStatus = Utils.castView(view1, R.id.rl_appoint_status, "field 'mRlAppointStatus'", RelativeLayout.class);
        appointStatusView = view1;
        // Same pattern for the status row. All five listeners call the same onClick, and its
        // switch on the view id picks the action.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvAppointStatus = Utils.findRequiredViewAsType(source, R.id.tv_appoint_status, "field 'mTvAppointStatus'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.rl_date, "field 'mRlDate' and method 'onClick'");
        target.mRlDate = Utils.castView(view2, R.id.rl_date, "field 'mRlDate'", RelativeLayout.class);
        dateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onClick'");
        target.mRlTime = Utils.castView(view3, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
        timeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // et_change_reason is bound as a plain TextView, matching the type declared on the
        // activity field.
        target.mEtChangeReason = Utils.findRequiredViewAsType(source, R.id.et_change_reason, "field 'mEtChangeReason'", TextView.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_confirm_change, "field 'mTvConfirmChange' and method 'onClick'");
        target.mTvConfirmChange = Utils.castView(view4, R.id.tv_confirm_change, "field 'mTvConfirmChange'", TextView.class);
        confirmView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup. If any earlier required view is missing, construction throws before this
        // point and the target is left partly bound.
        target.mLlAccepted = Utils.findRequiredViewAsType(source, R.id.ll_accepted, "field 'mLlAccepted'", LinearLayout.class);
    }

    // 解除点击监听并释放保存的视图
    @Override
    public void unbind() {
        // Only the five click listeners are released. Each saved view is nulled after its listener
        // is removed, while the target's view fields are left as they are.
        closeView.setOnClickListener(null);
        closeView = null;
        appointStatusView.setOnClickListener(null);
        appointStatusView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

    /**
     * References kept only for unbind. They are non-null from construction until unbind runs.
     */
    private View closeView;
    private View appointStatusView;
    private View dateView;
    private View timeView;
    private View confirmView;
}
