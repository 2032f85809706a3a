/*
 * View binder for EditCustomRemindAtivity's eight tag labels. The constructor looks up each tv id
 * inside the given source view and stores it in the matching mTv field of the target. unbind nulls
 * those fields and drops the target. It must be called at most once per binding.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;

public class EditCustomRemindAtivity_ViewBinding implements Unbinder {
  private EditCustomRemindAtivity target;

  @UiThread
  public EditCustomRemindAtivity_ViewBinding(EditCustomRemindAtivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if the id is absent or is not a TextView. The quoted field name
    // is used in that failure message.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field \'mTv1\'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field \'mTv2\'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field \'mTv3\'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field \'mTv4\'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field \'mTv5\'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field \'mTv6\'", TextView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field \'mTv7\'", TextView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field \'mTv8\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCustomRemindAtivity target = this.target;
    // A second unbind finds the target already null and throws, so bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binder no longer holds
    // the activity.
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTv8 = null;
  }
}
