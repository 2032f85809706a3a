/*
 * Sets the four ButterKnife-annotated view fields of UpperLowerHospitalActivity from a source
 * view, and clears them on unbind. This is the binding that ButterKnife.bind(this) in installViews
 * relies on.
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

public class UpperLowerHospitalActivity_ViewBinding implements Unbinder {
  private UpperLowerHospitalActivity target;

  @UiThread
  public UpperLowerHospitalActivity_ViewBinding(UpperLowerHospitalActivity target, View source) {
    this.target = target;
    target.mDepartRecycler = Utils.findRequiredViewAsType(source, R.id.rv_depart_recycler, "field 'mDepartRecycler'", RecyclerView.class);
    target.mHospitalParent = Utils.findRequiredViewAsType(source, R.id.cl_hospital_parent, "field 'mHospitalParent'", ConstraintLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mHospitalNametv = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalNametv'", TextView.class);
  }

  @Override
  public void unbind() {
    UpperLowerHospitalActivity target = this.target;
    // A second unbind throws. Nulling target before the fields keeps the binding from holding on
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mDepartRecycler = null;
    target.mHospitalParent = null;
    target.mTitleBar = null;
    target.mHospitalNametv = null;
  }
}
