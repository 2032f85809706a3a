/*
 * Looks up the five views the activity needs in the given root and stores them in its fields;
 * findRequiredViewAsType fails when an id is missing or has another type. unbind nulls those
 * fields and can run only once.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class DepartmentDetailActivity_ViewBinding implements Unbinder {
    private DepartmentDetailActivity target;


    @UiThread
    public DepartmentDetailActivity_ViewBinding(DepartmentDetailActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'",
                TitleBar.class);
        target.mViewStubManger = Utils.findRequiredViewAsType(source, R.id.viewStubManager, "field 'mViewStubManger'",
                ViewStub.class);
        target.mPersonRv = Utils.findRequiredViewAsType(source, R.id.personRv, "field 'mPersonRv'", RecyclerView.class);
        target.mAuthLayout = Utils.findRequiredViewAsType(source, R.id.auth_manager_group, "field 'mAuthLayout'", Group.class);
        target.mTvAuthText = Utils.findRequiredViewAsType(source, R.id.tv_auth_manager, "field 'mTvAuthText'", TextView.class);
    }


    @Override
    public void unbind() {
        DepartmentDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields, so the binding keeps no reference to
        // the activity afterwards.
        this.target = null;
        target.mTitleBar = null;
        target.mViewStubManger = null;
        target.mPersonRv = null;
        target.mAuthLayout = null;
        target.mTvAuthText = null;
    }
}
