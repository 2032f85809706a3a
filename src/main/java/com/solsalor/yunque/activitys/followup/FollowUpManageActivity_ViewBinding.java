/*
 * ButterKnife view binding for FollowUpManageActivity: it finds the title bar and list by id,
 * stores them in the activity, and clears them in unbind.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class FollowUpManageActivity_ViewBinding implements Unbinder {
    private FollowUpManageActivity target;

    @UiThread
    public FollowUpManageActivity_ViewBinding(FollowUpManageActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowUpManageActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRvList = null;
    }
}
