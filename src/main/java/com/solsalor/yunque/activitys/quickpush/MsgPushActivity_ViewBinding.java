/*
 * Binds the views of a MsgPushActivity layout to the activity's fields and sends clicks on four of
 * them to the activity's onClick through debouncing listeners. The constructor does all lookups
 * and wiring in one pass. unbind reverses it: it clears each field, detaches the listeners and
 * drops the held views. A binding can be unbound only once; a second call throws.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class MsgPushActivity_ViewBinding implements Unbinder {
    /**
     * The four views that get listeners are kept here only so that unbind can detach them. They
     * are set in the constructor and nulled in unbind.
     */
    private View pushPolicyView;
    private View wechatPushView;
    private View residentPushView;
    private View totalPushView;
    /**
     * Non-null from construction until unbind; unbind reads a null here as a sign that the
     * bindings were already cleared.
     */
    private MsgPushActivity target;

    @UiThread
    public MsgPushActivity_ViewBinding(final MsgPushActivity target, View source) {
        this.target = target;
        // A findRequired call throws with the quoted description if the id is missing from source,
        // and the AsType form also throws if the view is of another class.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTitleBar'", TitleBar.class);
        View view;
        target.mTvTotalPush = Utils.findRequiredViewAsType(source, R.id.tv_total_push, "field 'mTvTotalPush'", TextView.class);
        target.mTvResidentPush = Utils.findRequiredViewAsType(source, R.id.tv_resident_push, "field 'mTvResidentPush'", TextView.class);
        // The wechat view is both a field and a click target. It is looked up once as a plain
        // View, then cast for the field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_wechat_push, "field 'mTvWechatPush' and method 'onClick'");
        target.mTvWechatPush = Utils.castView(view, R.id.tv_wechat_push, "field 'mTvWechatPush'", TextView.class);
        this.wechatPushView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one, across all such listeners, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mRlWecaht = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'mRlWecaht'", RelativeLayout.class);
        target.tvLatestFive = Utils.findRequiredViewAsType(source, R.id.tv_latest_five, "field 'tvLatestFive'", TextView.class);
        target.pushLayout = Utils.findRequiredView(source, R.id.fl_push_layout, "field 'pushLayout'");
        target.loadEndView = Utils.findRequiredView(source, R.id.rv_load_end, "field 'loadEndView'");
        target.mRlNotLogin = Utils.findRequiredViewAsType(source, R.id.rl_not_login, "field 'mRlNotLogin'", RelativeLayout.class);
        // rl_push_policy, rl_resident_push and rl_total_push get no field on the activity; they
        // are bound only as click sources.
        view = Utils.findRequiredView(source, R.id.rl_push_policy, "method 'onClick'");
        this.pushPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_resident_push, "method 'onClick'");
        this.residentPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_total_push, "method 'onClick'");
        this.totalPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgPushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTvTotalPush = null;
        target.mTvResidentPush = null;
        target.mTvWechatPush = null;
        target.mRvList = null;
        target.mTvLimit = null;
        target.mRlWecaht = null;
        target.tvLatestFive = null;
        target.pushLayout = null;
        target.loadEndView = null;
        target.mRlNotLogin = null;

        // Removing the listeners, not just clearing the fields, stops these views from holding the
        // activity through the anonymous listeners that capture target.
        pushPolicyView.setOnClickListener(null);
        pushPolicyView = null;
        wechatPushView.setOnClickListener(null);
        wechatPushView = null;
        residentPushView.setOnClickListener(null);
        residentPushView = null;
        totalPushView.setOnClickListener(null);
        totalPushView = null;
    }
}
