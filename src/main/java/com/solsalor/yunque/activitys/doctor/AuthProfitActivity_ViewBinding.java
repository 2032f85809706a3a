/*
 * Binds AuthProfitActivity's progress bar, no-network panel and container by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, so it
 * can only be used after the layout is set.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.videouploader.R;

public class AuthProfitActivity_ViewBinding implements Unbinder {
    private AuthProfitActivity target;

    @UiThread
    public AuthProfitActivity_ViewBinding(AuthProfitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthProfitActivity_ViewBinding(AuthProfitActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
        target.noWifi = Utils.findRequiredViewAsType(source, com.solsalor.yunque.R.id.noWifi, "field 'noWifi'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, com.solsalor.common.R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AuthProfitActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPb = null;
        target.noWifi = null;
        // Nulling the fields drops the activity's references to the views after unbinding.
        target.mContainer = null;
    }
}
