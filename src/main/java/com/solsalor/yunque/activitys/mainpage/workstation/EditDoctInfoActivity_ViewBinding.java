/*
 * Binds EditDoctInfoActivity to its layout with ButterKnife. The constructor finds each required
 * view in the source view, assigns it to the matching activity field, and wires four clickable
 * views to the activity's onClick through debouncing listeners. unbind releases the activity and
 * nulls those fields. It must be called only once.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.common.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class EditDoctInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings have been cleared.
   */
  private EditDoctInfoActivity target;

  /**
   * Keeps a reference to the department row that received a click listener.
   */
  private View viewDepartmentName;

  private View viewOk;

  private View viewHospitalAdmin;

  private View viewRemoveDoct;

  @UiThread
  public EditDoctInfoActivity_ViewBinding(EditDoctInfoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is not in the layout or the view has a different
    // type. The quoted description names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field \'mTitleBar\'", TitleBar.class);
    target.mTvDoctName = Utils.findRequiredViewAsType(source, R.id.tvDoctNameHead, "field \'mTvDoctName\'", TextView.class);
    target.mTvDoctMobile = Utils.findRequiredViewAsType(source, R.id.tvDoctMobileHead, "field \'mTvDoctMobile\'", TextView.class);
    target.mEdTel = Utils.findRequiredViewAsType(source, R.id.edTelHead, "field \'mEdTel\'", EditText.class);
    target.mTvDoctTitle = Utils.findRequiredViewAsType(source, R.id.tvDoctTitleHead, "field \'mTvDoctTitle\'", TextView.class);
    target.mTvAdminDuties = Utils.findRequiredViewAsType(source, R.id.tvAdminDutiesHead, "field \'mTvAdminDuties\'", TextView.class);
    target.mTvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentNameHead, "field \'mTvDepartmentName\'", TextView.class);
    // One local variable is reused for each of the four clickable views.
    View view;
    view = Utils.findRequiredView(source, R.id.rlDepartmentNameHead, "method \'onClick\'");
    viewDepartmentName = view;
    // DebouncingOnClickListener drops a click that follows too quickly after the previous one, so
    // double taps do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The OK view is routed to the same onClick, which decides what to do by view id.
    view = Utils.findRequiredView(source, R.id.tvOkHead, "method \'onClick\'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHospitalAdminHead, "method \'onClick\'");
    viewHospitalAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remove button forwards here, and onClick then shows the confirm dialog.
    view = Utils.findRequiredView(source, R.id.tvRemoveDoctHead, "method \'onClick\'");
    viewRemoveDoct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditDoctInfoActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard catches any later call.
    this.target = null;
    target.mTitleBar = null;
    target.mTvDoctName = null;
    target.mTvDoctMobile = null;
    target.mEdTel = null;
    target.mTvDoctTitle = null;
    target.mTvAdminDuties = null;
    target.mTvDepartmentName = null;
  }
}
