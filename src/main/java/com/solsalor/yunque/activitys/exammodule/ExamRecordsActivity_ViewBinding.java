/*
 * Binds ExamRecordsActivity's RecyclerView and TitleBar with findRequiredViewAsType, which fails
 * if either view is missing or has another type; unbind clears nothing.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.common.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class ExamRecordsActivity_ViewBinding implements Unbinder {
  @UiThread
  public ExamRecordsActivity_ViewBinding(ExamRecordsActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
