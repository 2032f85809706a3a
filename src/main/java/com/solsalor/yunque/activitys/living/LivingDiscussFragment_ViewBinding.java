/*
 * Connects LivingDiscussFragment's annotated fields to the views in its layout and sends clicks on
 * four views to its onclick method. The constructor finds each view by id, failing when a required
 * view is missing or has the wrong type, and wraps each click in a debouncing listener. It keeps
 * the four clickable views so unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivingDiscussFragment_ViewBinding implements Unbinder {

    @UiThread
    public LivingDiscussFragment_ViewBinding(final LivingDiscussFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_discuss, "field 'mRecyclerView'", RecyclerView.class);
        target.mOnlymeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_discuss_onlyme, "field 'mOnlymeRecyclerView'", RecyclerView.class);
        View view;
        // Clickable views are first looked up as plain Views, so one reference can be cast into
        // the field and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_publish_message, "field 'publishMessage' and method 'onclick'");
        target.publishMessage = Utils.castView(view, R.id.tv_publish_message, "field 'publishMessage'", TextView.class);
        publishMessageView = view;
        // DebouncingOnClickListener ignores a second click that lands before it re-enables itself,
        // so a quick double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_to_lastest_message, "field 'mTvNewMessage' and method 'onclick'");
        target.mTvNewMessage = Utils.castView(view, R.id.tv_to_lastest_message, "field 'mTvNewMessage'", TextView.class);
        newMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_lastest_message_onlyme, "field 'tvNewMessageOnlyMe' and method 'onclick'");
        target.tvNewMessageOnlyMe = Utils.castView(view, R.id.tv_to_lastest_message_onlyme, "field 'tvNewMessageOnlyMe'", TextView.class);
        onlyMeNewMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mDiscussLayout = Utils.findRequiredViewAsType(source, R.id.layout_discuss, "field 'mDiscussLayout'", FrameLayout.class);
        target.mDiscussOnlyMeLayout = Utils.findRequiredViewAsType(source, R.id.layout_discuss_onlyme, "field 'mDiscussOnlyMeLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_ask, "field 'mIvAsk' and method 'onclick'");
        target.mIvAsk = Utils.castView(view, R.id.iv_ask, "field 'mIvAsk'", ImageView.class);
        askView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mIvAskTip = Utils.findRequiredViewAsType(source, R.id.iv_ask_tip, "field 'mIvAskTip'", ImageView.class);
    }

    private View publishMessageView;
    private View newMessageView;
    private View onlyMeNewMessageView;
    private View askView;

    @Override
    public void unbind() {
        // publishMessageView marks whether bindings are still active. The fragment's view fields
        // are left as they are.
        if (publishMessageView == null) throw new IllegalStateException("Bindings already cleared.");
        publishMessageView.setOnClickListener(null);
        newMessageView.setOnClickListener(null);
        onlyMeNewMessageView.setOnClickListener(null);
        askView.setOnClickListener(null);
        // All four views are cleared together, so a second unbind fails the check above.
        publishMessageView = newMessageView = onlyMeNewMessageView = askView = null;
    }
}
