/*
 * Fills TestDetailActivity's title bar, exam name, bank tag layout and six detail text views by
 * view id, and nulls all nine fields in unbind. There are no click bindings, so unbind has no
 * listeners to remove.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TestDetailActivity_ViewBinding implements Unbinder {
  private TestDetailActivity target;

  /**
   * Runs when the activity calls ButterKnife.bind. Each lookup throws IllegalStateException if the
   * id is absent from the layout or the view has another type, naming the field in the message.
   */
  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, 2131299578, "field 'titleBar'", TitleBar.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, 2131300212, "field 'tvTestName'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, 2131299409, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, 2131300192, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, 2131299858, "field 'tvEndTime'", TextView.class);
    target.tvLimitTime = Utils.findRequiredViewAsType(source, 2131299956, "field 'tvLimitTime'", TextView.class);
    target.tvTestTimes = Utils.findRequiredViewAsType(source, 2131300216, "field 'tvTestTimes'", TextView.class);
    target.tvPassNumber = Utils.findRequiredViewAsType(source, 2131300055, "field 'tvPassNumber'", TextView.class);
    target.tvQuesNum = Utils.findRequiredViewAsType(source, 2131300099, "field 'tvQuesNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields, so
    // this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTestName = null;
    target.tagFlowLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLimitTime = null;
    target.tvTestTimes = null;
    target.tvPassNumber = null;
    target.tvQuesNum = null;
  }
}
