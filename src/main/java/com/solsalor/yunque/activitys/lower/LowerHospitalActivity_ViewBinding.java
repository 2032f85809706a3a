/*
 * Looks up the title bar and the RecyclerView of LowerHospitalActivity by id, assigns them to the
 * activity's fields, and sets both fields back to null on unbind.
 */
package com.solsalor.yunque.activitys.lower;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class LowerHospitalActivity_ViewBinding implements Unbinder {
    private LowerHospitalActivity target;

    @UiThread
    public LowerHospitalActivity_ViewBinding(LowerHospitalActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerHospitalActivity_ViewBinding(LowerHospitalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name identifies the failing lookup.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_lower_hospital, "field 'mTitleBar'", TitleBar.class);
        target.mHospitalRv = Utils.findRequiredViewAsType(source, R.id.rv_regist_hospital, "field 'mHospitalRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerHospitalActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mHospitalRv = null;
    }
}
