/*
 * Binds SelectMemberActivity's four view fields to their views by id, and clears them again on
 * unbind. The activity's ButterKnife.bind call fills mTitlebar, both RecyclerViews and
 * mLayoutSelected before installViews uses them.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class SelectMemberActivity_ViewBinding implements Unbinder {
    private SelectMemberActivity target;

    @UiThread
    public SelectMemberActivity_ViewBinding(SelectMemberActivity target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mRvselectmember = Utils.findRequiredViewAsType(source, R.id.rv_selectmember, "field 'mRvselectmember'", RecyclerView.class);
        target.mRvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'mRvSelected'", RecyclerView.class);
        target.mLayoutSelected = Utils.findRequiredViewAsType(source, R.id.layout_selected, "field 'mLayoutSelected'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectMemberActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitlebar = null;
        target.mRvselectmember = null;
        target.mRvSelected = null;
        target.mLayoutSelected = null;
    }
}
