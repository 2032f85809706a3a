/*
 * Binds views for DoctorList2Activity. The constructor finds the recycler view and the title bar
 * in source by id and assigns them to the target's fields. Utils throws, naming the quoted field,
 * if either view is missing or has the wrong type. unbind leaves both fields set.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class DoctorList2Activity_ViewBinding implements Unbinder {
  @UiThread public DoctorList2Activity_ViewBinding(DoctorList2Activity target, View source) {

    target.mDoctorRecycler = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'mDoctorRecycler'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override public void unbind() {
  }
}
