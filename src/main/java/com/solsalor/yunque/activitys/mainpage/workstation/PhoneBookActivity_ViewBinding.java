/*
 * Binds the four views PhoneBookActivity uses (department list, hospital header, title bar and
 * hospital name) from its layout in the constructor, and nulls them in unbind. Each lookup throws
 * if the id is missing or has the wrong type, and a second unbind throws because target is already
 * cleared.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class PhoneBookActivity_ViewBinding implements Unbinder {
    private PhoneBookActivity target;

    @UiThread
    public PhoneBookActivity_ViewBinding(PhoneBookActivity target, View source) {
        this.target = target;
        // The binding only assigns fields; the adapter, layout manager and header click listener
        // are set up later by the activity itself.
        target.mDepartRecycler = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mDepartRecycler'", RecyclerView.class);
        target.mHospitalParent = Utils.findRequiredViewAsType(source, R.id.cl_organization_bg, "field 'mHospitalParent'", ConstraintLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mHospitalNametv = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'mHospitalNametv'", TextView.class);
    }


    @Override
    public void unbind() {
        PhoneBookActivity target = this.target;
        // target doubles as the bound flag: non-null until the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mDepartRecycler = null;
        target.mHospitalParent = null;
        target.mTitleBar = null;
        target.mHospitalNametv = null;
    }
}
