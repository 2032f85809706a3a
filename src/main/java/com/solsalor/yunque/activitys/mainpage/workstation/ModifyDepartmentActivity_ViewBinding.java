/*
 * Binds the views of ModifyDepartmentActivity from its layout and wires the department-name and
 * delete text views to the activity's single onClick handler. The constructor fills the activity's
 * fields and sets the listeners, and unbind later nulls the fields again. A missing view or a
 * wrong view type makes the Utils lookups throw when the binding is created.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class ModifyDepartmentActivity_ViewBinding implements Unbinder {
    private ModifyDepartmentActivity target;

    @UiThread
    public ModifyDepartmentActivity_ViewBinding(ModifyDepartmentActivity target, View source) {
        this.target = target;
        // The description string is only used in the exception message if R.id.titlebar_sub is
        // missing or is not a TitleBar.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_sub, "field 'mTitleBar'", TitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_dep_name, "field 'mDepartmentNameTv' and method 'onClick'");
        target.mDepartmentNameTv = Utils.castView(view, R.id.tv_dep_name, "field 'mDepartmentNameTv'", TextView.class);
        this.view = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so one tap reaches onClick
        // once; onClick must tell the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mUpperDepartmentTv = Utils.findRequiredViewAsType(source, R.id.tv_lev_name, "field 'mUpperDepartmentTv'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteDepartmentTv' and method 'onClick'");
        target.mDeleteDepartmentTv = Utils.castView(view2, R.id.tv_delete, "field 'mDeleteDepartmentTv'", TextView.class);
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    private View view;

    private View view2;

    @Override
    public void unbind() {
        ModifyDepartmentActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleBar = null;
        target.mDepartmentNameTv = null;
        target.mUpperDepartmentTv = null;
        target.mDeleteDepartmentTv = null;
    }
}
