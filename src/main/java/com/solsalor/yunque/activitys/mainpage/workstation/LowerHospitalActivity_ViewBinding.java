/*
 * Wires the activity's title bar and hospital list fields to views found under a root view, and
 * clears them again on unbind.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class LowerHospitalActivity_ViewBinding implements Unbinder {
    private LowerHospitalActivity target;

    @UiThread
    public LowerHospitalActivity_ViewBinding( LowerHospitalActivity target, View view ) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is of another type.
        target.mTitleBar = Utils.findRequiredViewAsType( view, R.id.title_bar, "field 'mTitleBar'", TitleBar.class );
        target.mHospitalRv = Utils.findRequiredViewAsType( view, R.id.hospital_rv, "field 'mHospitalRv'", RecyclerView.class );
    }

    @Override
    public void unbind() {
        LowerHospitalActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleBar = null;
        target.mHospitalRv = null;
    }
}
