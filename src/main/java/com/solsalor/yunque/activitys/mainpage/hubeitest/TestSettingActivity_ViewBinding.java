/*
 * Binds TestSettingActivity's title bar, delete area, edit fields, text views and tag layout to
 * views in its layout, and sends clicks on seven views to its one onClick method. The ids appear
 * partly as raw numbers and partly as this app's R.id constants. Each clickable view is kept in a
 * field so that unbind can remove its listener. unbind nulls every bound field and view and may
 * run only once.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TestSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private TestSettingActivity target;

  /**
   * These seven fields keep the views that got click listeners, and each one is released in unbind
   * after its listener is removed.
   */
  private View view2131296575;
  private View view2131297923;
  private View view2131297883;
  private View view2131297891;
  private View view2131297925;
  private View view2131297926;
  private View view2131296586;

  @UiThread
  public TestSettingActivity_ViewBinding(final TestSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, 2131299578, "field 'mTitleBar'", TitleBar.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", LinearLayout.class);
    // This view gets no field on target; only its clicks are bound.
    view = Utils.findRequiredView(source, R.id.td_iv_chemical_clear, "method 'onClick'");
    view2131296575 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClick, so the activity must tell the views apart by
        // id.
        target.onClick(v);
      }
    });
    // Typed lookups also cast, so a layout view of another class fails here rather than later in
    // the activity.
    target.etTestName = Utils.findRequiredViewAsType(source, 2131297238, "field 'etTestName'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, 2131300192, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time_2, "field 'tvEndTime'", TextView.class);
    target.tvLimitTime = Utils.findRequiredViewAsType(source, 2131299956, "field 'tvLimitTime'", TextView.class);
    target.tvTestTimes = Utils.findRequiredViewAsType(source, 2131300216, "field 'tvTestTimes'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_2, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tvSelectQuestionBank = Utils.findRequiredViewAsType(source, 2131300166, "field 'tvSelectQuestionBank'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip_2, "field 'tvNameTip'", TextView.class);
    target.etTestNum = Utils.findRequiredViewAsType(source, 2131297239, "field 'etTestNum'", EditText.class);
    target.etPassNum = Utils.findRequiredViewAsType(source, R.id.et_pass_num, "field 'etPassNum'", EditText.class);
    target.tvTestNumTip = Utils.findRequiredViewAsType(source, 2131300214, "field 'tvTestNumTip'", TextView.class);
    target.tvPassNumTip = Utils.findRequiredViewAsType(source, 2131300054, "field 'tvPassNumTip'", TextView.class);
    target.tvEndtimeTip = Utils.findRequiredViewAsType(source, R.id.tv_endtime_tip, "field 'tvEndtimeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_qs_bank, "method 'onClick'");
    view2131297923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_tv_start_time, "method 'onClick'");
    view2131297883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_tv_end_time, "method 'onClick'");
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_tv_testtimes, "method 'onClick'");
    view2131297925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_tv_limit_time, "method 'onClick'");
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generate_test, "method 'onClick'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so its fields can still be nulled after the instance reference is
    // cleared.
    TestSettingActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing mirrors the constructor's typed lookups, fifteen fields in all.
    target.mTitleBar = null;
    target.btn_delete = null;
    target.etTestName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLimitTime = null;
    target.tvTestTimes = null;
    target.tagFlowLayout = null;
    target.tvSelectQuestionBank = null;
    target.tvNameTip = null;
    target.etTestNum = null;
    target.etPassNum = null;
    target.tvTestNumTip = null;
    target.tvPassNumTip = null;
    target.tvEndtimeTip = null;

    // Each listener is removed before its view reference is dropped, because nulling first would
    // lose the view needed to detach it.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131297923.setOnClickListener(null);
    view2131297923 = null;
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
