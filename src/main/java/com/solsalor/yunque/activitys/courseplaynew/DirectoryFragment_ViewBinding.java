/*
 * Binds DirectoryFragment's mRecyclerView field to the R.id.mRecyclerView view in the source root.
 * The lookup fails if the view is missing or is not a RecyclerView, and unbind releases nothing.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;

public class DirectoryFragment_ViewBinding implements Unbinder {
  @UiThread
  public DirectoryFragment_ViewBinding(DirectoryFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
