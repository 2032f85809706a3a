/*
 * Connects ExamFinishActivity's annotated fields to views found under source, failing when a
 * required view is missing or has the wrong type. The more, wrong-collection and close views also
 * get debouncing listeners that forward to target.onClick. Those three views are kept in fields so
 * unbind can detach their listeners. unbind may run only once, and a second call throws.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class ExamFinishActivity_ViewBinding implements Unbinder {
  /**
   * Assigns straight into the target's fields, so those fields must stay visible to this class and
   * cannot be private.
   */
  @UiThread
  public ExamFinishActivity_ViewBinding(ExamFinishActivity target, View source) {
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultDetail = Utils.findRequiredViewAsType(source, R.id.tv_result_detail, "field 'tvResultDetail'", TextView.class);
    target.tvLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_left_times, "field 'tvLeftTimes'", TextView.class);
    target.layoutRetest = Utils.findRequiredViewAsType(source, R.id.layout_retest, "field 'layoutRetest'", LinearLayout.class);
    target.tvRetest = Utils.findRequiredViewAsType(source, R.id.tv_retest, "field 'tvRetest'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    // One lookup serves both the field and the click method, and the same local is reused for the
    // next two clickable views.
    View view = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onClick'");
    target.layoutMore = Utils.castView(view, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    layoutMoreView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so quick repeat
    // taps don't open screens twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wrong_collection, "field 'layoutWrongCollection' and method 'onClick'");
    target.layoutWrongCollection = Utils.castView(view, R.id.layout_wrong_collection, "field 'layoutWrongCollection'", LinearLayout.class);
    layoutWrongCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutExamRecords = Utils.findRequiredViewAsType(source, R.id.layout_exam_records, "field 'layoutExamRecords'", LinearLayout.class);
  }

  /**
   * Kept only so unbind can remove the listener; null after unbind.
   */
  private View layoutMoreView;

  private View layoutWrongCollectionView;

  private View tvCloseView;

  @Override
  @CallSuper
  public void unbind() {
    // layoutMoreView acts as the marker: all three views are set together in the constructor and
    // cleared together here, so null means unbind already ran.
    if (layoutMoreView == null) throw new IllegalStateException("Bindings already cleared.");
    layoutMoreView.setOnClickListener(null);
    layoutMoreView = null;
    layoutWrongCollectionView.setOnClickListener(null);
    layoutWrongCollectionView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
