/*
 * Finds the check list activity's title bar, list and empty-state layout in a root view and stores
 * them in its fields, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup fails if the id is missing or the view has another
 * type.
 */
package com.solsalor.yunque.activitys.check;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class CheckListOrganizationActivity_ViewBinding implements Unbinder {
  private CheckListOrganizationActivity target;

  @UiThread
  public CheckListOrganizationActivity_ViewBinding(CheckListOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListOrganizationActivity_ViewBinding(CheckListOrganizationActivity target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mCheckRv = Utils.findRequiredViewAsType(source, R.id.check_rv, "field 'mCheckRv'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListOrganizationActivity target = this.target;
    // A second unbind fails here rather than nulling the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCheckRv = null;
    target.empty = null;
  }
}
