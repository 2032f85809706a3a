/*
 * Binds the views of a doctor's working-info layout to fields on the target activity, and sends
 * clicks on one hospital-name view to the activity's onClick. The constructor looks up each view
 * by id under the source view, casts it to the field's type and stores it on the target. If a view
 * is missing or has the wrong type, Utils throws and quotes the field description. Call unbind
 * once, after construction. It nulls every bound field and removes the click listener, and any
 * later call throws IllegalStateException.
 */
package com.solsalor.yunque.activitys.doctor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class MyWorkingInfoActivity_ViewBinding<T extends MyWorkingInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null here means the bindings are cleared, which
   * the guard in unbind checks.
   */
  protected T target;

  /**
   * Keeps its own reference to the clickable view, so unbind can detach the listener after the
   * target's field has been nulled.
   */
  private View hospitalName1View;

  @UiThread
  public MyWorkingInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHospitalGroup = Utils.findRequiredViewAsType(source, R.id.group_hospital, "field 'mHospitalGroup'", Group.class);
    target.mHospitalDetailGroup = Utils.findRequiredViewAsType(source, R.id.group_hospital_detail, "field 'mHospitalDetailGroup'", Group.class);
    target.mHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.working_info_hospital_name, "field 'mHospitalNameTv'", TextView.class);
    // Looked up as a plain View first because it serves as both a field and a listener host. The
    // description names both uses, so a failure message covers either one.
    view = Utils.findRequiredView(source, R.id.working_info_hospital_name1, "field 'mHospitalName1Tv' and method 'onClick'");
    target.mHospitalName1Tv = Utils.castView(view, R.id.working_info_hospital_name1, "field 'mHospitalName1Tv'", TextView.class);
    hospitalName1View = view;
    // A debouncing listener means a burst of rapid taps reaches target.onClick once instead of
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable until the listener is removed.
        target.onClick(clickedView);
      }
    });
    target.mHospitalStatusTv = Utils.findRequiredViewAsType(source, R.id.working_info_hospital_status, "field 'mHospitalStatusTv'", TextView.class);
    target.mHospitalStatus1Tv = Utils.findRequiredViewAsType(source, R.id.working_info_hospital_status1, "field 'mHospitalStatus1Tv'", TextView.class);
    target.mHospitalStatusIconIv = Utils.findRequiredViewAsType(source, R.id.working_info_hospital_status_icon, "field 'mHospitalStatusIconIv'", ImageView.class);
    target.mHospitalAdminTv = Utils.findRequiredViewAsType(source, R.id.working_info_admin, "field 'mHospitalAdminTv'", TextView.class);
    target.mHospitalCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.working_info_time, "field 'mHospitalCreateTimeTv'", TextView.class);
    target.mDepartmentTv = Utils.findRequiredViewAsType(source, R.id.working_info_department, "field 'mDepartmentTv'", TextView.class);
    target.mDepartmentIconIv = Utils.findRequiredViewAsType(source, R.id.working_info_department_icon, "field 'mDepartmentIconIv'", ImageView.class);
    target.mTitlesTv = Utils.findRequiredViewAsType(source, R.id.working_info_titles, "field 'mTitlesTv'", TextView.class);
    target.mTitlesIconIv = Utils.findRequiredViewAsType(source, R.id.working_info_titles_icon, "field 'mTitlesIconIv'", ImageView.class);
    target.mDutiesTv = Utils.findRequiredViewAsType(source, R.id.working_info_duties, "field 'mDutiesTv'", TextView.class);
    target.mDutiesIconIv = Utils.findRequiredViewAsType(source, R.id.working_info_duties_icon, "field 'mDutiesIconIv'", ImageView.class);
    target.mStatusIcon1 = Utils.findRequiredViewAsType(source, R.id.working_info_hospital_status_icon1, "field 'mStatusIcon1'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.working_info_title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvExitOrganization = Utils.findRequiredViewAsType(source, R.id.tv_exit_organization, "field 'mTvExitOrganization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use, so a second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHospitalGroup = null;
    target.mHospitalDetailGroup = null;
    target.mHospitalNameTv = null;
    target.mHospitalName1Tv = null;
    target.mHospitalStatusTv = null;
    target.mHospitalStatus1Tv = null;
    target.mHospitalStatusIconIv = null;
    target.mHospitalAdminTv = null;
    target.mHospitalCreateTimeTv = null;
    target.mDepartmentTv = null;
    target.mDepartmentIconIv = null;
    target.mTitlesTv = null;
    target.mTitlesIconIv = null;
    target.mDutiesTv = null;
    target.mDutiesIconIv = null;
    target.mStatusIcon1 = null;
    target.mTitleBar = null;
    target.mTvExitOrganization = null;

    // Removes the listener that captured target, so the view no longer keeps the activity
    // reachable through it.
    hospitalName1View.setOnClickListener(null);
    hospitalName1View = null;

    // Cleared last, after all cleanup, so any later unbind hits the guard above.
    this.target = null;
  }
}
