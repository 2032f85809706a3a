/*
 * Binds three view fields of AuthManageActivity and routes clicks on the two add buttons to its
 * onClick through debouncing listeners. It keeps the target and both button views so that unbind
 * can later detach the listeners and null every field.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class AuthManageActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the binding as already cleared.
     */
    private AuthManageActivity target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View addAdminView;
    private View addMainAdminView;

    @UiThread
    public AuthManageActivity_ViewBinding(final AuthManageActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'mTvManagerName'", TextView.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_main_admin, "method 'onClick'");
        addMainAdminView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap cannot open
        // member selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_admin, "method 'onClick'");
        addAdminView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthManageActivity target = this.target;
        // A second unbind call fails fast instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTvManagerName = null;
        target.mRecycleview = null;

        // Removing the listeners drops their references to the activity held through the captured
        // target.
        addMainAdminView.setOnClickListener(null);
        addMainAdminView = null;
        addAdminView.setOnClickListener(null);
        addAdminView = null;
    }
}
