/*
 * Binds AppointManageFilterActivity's title bar, list and send button from the given source view,
 * and sends debounced clicks on the send button to the activity's onClick. The send view is kept
 * in a field so that unbind, which may run only once, can remove its listener after nulling the
 * three activity fields.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class AppointManageFilterActivity_ViewBinding implements Unbinder {
    private AppointManageFilterActivity target;

    private View viewTvSendAppoint;

    @UiThread
    public AppointManageFilterActivity_ViewBinding(final AppointManageFilterActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRvAppoint = Utils.findRequiredViewAsType(source, R.id.rv_appoint, "field 'mRvAppoint'", RecyclerView.class);
        // Fetched untyped so one reference serves both the cast field and the listener cleanup.
        view = Utils.findRequiredView(source, R.id.tv_send_appoint, "field 'mTvSendAppoint' and method 'onClick'");
        target.mTvSendAppoint = Utils.castView(view, R.id.tv_send_appoint, "field 'mTvSendAppoint'", TextView.class);
        viewTvSendAppoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AppointManageFilterActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRvAppoint = null;
        target.mTvSendAppoint = null;

        viewTvSendAppoint.setOnClickListener(null);
        viewTvSendAppoint = null;
    }
}
