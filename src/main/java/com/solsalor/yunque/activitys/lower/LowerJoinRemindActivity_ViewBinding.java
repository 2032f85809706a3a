/*
 * ButterKnife binder that finds the title bar and the three text views by id in a source view, by
 * default the window's decor view, and assigns them to the activity's fields.
 * findRequiredViewAsType throws when a view is missing or of the wrong type. unbind nulls those
 * fields and the target, and a second unbind throws IllegalStateException.
 */
package com.solsalor.yunque.activitys.lower;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class LowerJoinRemindActivity_ViewBinding implements Unbinder {
  private LowerJoinRemindActivity target;

  @UiThread
  public LowerJoinRemindActivity_ViewBinding(LowerJoinRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerJoinRemindActivity_ViewBinding(LowerJoinRemindActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    target.tvOrganizationAddress = Utils.findRequiredViewAsType(source, R.id.tv_organization_address, "field 'tvOrganizationAddress'", TextView.class);
    target.tvAddAgain = Utils.findRequiredViewAsType(source, R.id.tv_add_again, "field 'tvAddAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerJoinRemindActivity target = this.target;
    // Guards against double unbinding; target is cleared before the fields, so a repeat call
    // always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvOrganizationName = null;
    target.tvOrganizationAddress = null;
    target.tvAddAgain = null;
  }
}
