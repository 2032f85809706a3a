/*
 * Binds the title bar and record list of a PushRecordActivity to its fields and clears them again
 * in unbind. No click listeners are set here, so the activity wires the title bar's back click
 * itself. The target reference is nulled on the first unbind, so a second call throws.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class PushRecordActivity_ViewBinding implements Unbinder {
    private PushRecordActivity target;

    @UiThread
    public PushRecordActivity_ViewBinding(PushRecordActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRvList = null;
    }
}
