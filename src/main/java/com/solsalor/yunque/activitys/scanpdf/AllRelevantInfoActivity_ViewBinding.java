/*
 * ButterKnife binding that finds the activity's RecyclerView and TitleBar by id, assigns them to
 * its fields, and sets them back to null on unbind.
 */
package com.solsalor.yunque.activitys.scanpdf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class AllRelevantInfoActivity_ViewBinding implements Unbinder {
  private AllRelevantInfoActivity target;

  @UiThread
  public AllRelevantInfoActivity_ViewBinding(AllRelevantInfoActivity target) {
    // Without an explicit source view, ids are looked up in the window's decor view, which is the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRelevantInfoActivity_ViewBinding(AllRelevantInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRelevantInfoActivity target = this.target;
    // Unbinding works only once, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTitleBar = null;
  }
}
