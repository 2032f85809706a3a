/*
 * Binds ExamPreActivity's twelve view fields from a source view. Each lookup uses
 * findRequiredViewAsType, which fails with an exception if the id is absent or the view has a
 * different type, so the layout must contain every one of these views. Assignments go straight
 * into the activity's package-private fields, and unbind does nothing, so the references stay set
 * after unbinding.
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
import butterknife.internal.Utils;

import com.solsalor.common.R;
import com.solsalor.common.widget.CircleImageView;

public class ExamPreActivity_ViewBinding implements Unbinder {
  @UiThread
  public ExamPreActivity_ViewBinding(ExamPreActivity target, View source) {
    // The id here is the same number used in tvExamStart's @BindView; the description string is
    // what the exception message names if the lookup fails.
    target.tvExamStart = Utils.findRequiredViewAsType(source, 2131300191, "field 'tvExamStart'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, 2131299865, "field 'tvExamName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.layoutExamNotice = Utils.findRequiredViewAsType(source, 2131297884, "field 'layoutExamNotice'", LinearLayout.class);
    target.tvExamNotice = Utils.findRequiredViewAsType(source, 2131299866, "field 'tvExamNotice'", TextView.class);
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tvTimeRemaining'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131298937, "field 'recyclerView'", RecyclerView.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, 2131297894, "field 'layoutMore'", LinearLayout.class);
    target.layoutExamRecords = Utils.findRequiredViewAsType(source, 2131297885, "field 'layoutExamRecords'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  /**
   * Empty: no field is cleared and no listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
