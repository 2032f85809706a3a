/*
 * Fills TestCodeActivity's title bar, code text and check-detail button from the layout by id, and
 * clears them on unbind. The button's click handling is set in the activity itself, not here.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.view.titlebar.TitleBar;

public class TestCodeActivity_ViewBinding implements Unbinder {
  private TestCodeActivity target;

  @UiThread
  public TestCodeActivity_ViewBinding(TestCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, 2131299578, "field 'titleBar'", TitleBar.class);
    target.tvTestCode = Utils.findRequiredViewAsType(source, 2131300211, "field 'tvTestCode'", TextView.class);
    target.btnCheckDetail = Utils.findRequiredViewAsType(source, 2131296564, "field 'btnCheckDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCodeActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTestCode = null;
    target.btnCheckDetail = null;
  }
}
