/*
 * Binds HospitalDetailActivity to its layout with ButterKnife. The constructor finds each required
 * view by id, checks its type, and assigns it to the matching activity field. unbind nulls the
 * target and every bound field. No click listeners are set here, because the activity registers
 * its own in registerEvents. unbind must be called only once, since a second call throws.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.common.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class HospitalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null.
   */
  private HospitalDetailActivity target;

  @UiThread
  public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target, View source) {
    this.target = target;
    // The title bar is looked up by the same numeric id given in the activity's @BindView. A
    // missing view throws, with the quoted field name in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, 2131297457, "field \'mTitleBar\'", TitleBar.class);
    target.mHospitalTypeTv = Utils.findRequiredViewAsType(source, R.id.hospital_type_tv, "field \'mHospitalTypeTv\'", TextView.class);
    target.mHospitalTv = Utils.findRequiredViewAsType(source, R.id.hospital_tv, "field \'mHospitalTv\'", TextView.class);
    target.mHospitalLocationTv = Utils.findRequiredViewAsType(source, R.id.hospital_location_tv, "field \'mHospitalLocationTv\'", TextView.class);
    target.mHospitalAddressTv = Utils.findRequiredViewAsType(source, R.id.hospital_address_tv, "field \'mHospitalAddressTv\'", TextView.class);
    target.mHospitalLevelTv = Utils.findRequiredViewAsType(source, R.id.hospital_level_tv, "field \'mHospitalLevelTv\'", TextView.class);
    target.mHospitalCreateTv = Utils.findRequiredViewAsType(source, R.id.hospital_create_tv, "field \'mHospitalCreateTv\'", TextView.class);
    target.mHospitalCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.hospital_create_time_tv, "field \'mHospitalCreateTimeTv\'", TextView.class);
    target.tvOrganizationLog = Utils.findRequiredViewAsType(source, R.id.tv_organization_log, "field \'tvOrganizationLog\'", TextView.class);
    target.ivOrganizationLog = Utils.findRequiredViewAsType(source, R.id.iv_organization_log, "field \'ivOrganizationLog\'", ImageView.class);
    target.tvJoinMethodDefault = Utils.findRequiredViewAsType(source, R.id.tv_join_method_default, "field \'tvJoinMethodDefault\'", TextView.class);
    target.ivJoinMethod = Utils.findRequiredViewAsType(source, R.id.iv_join_method, "field \'ivJoinMethod\'", ImageView.class);
    // The Group views let the activity show or hide a whole section with a single visibility call.
    target.groupLogs = Utils.findRequiredViewAsType(source, R.id.groupLogs, "field \'groupLogs\'", Group.class);
    target.groupWays = Utils.findRequiredViewAsType(source, R.id.groupWays, "field \'groupWays\'", Group.class);
    target.tvOrganizationLogRed = Utils.findRequiredViewAsType(source, R.id.tv_organization_log_red, "field \'tvOrganizationLogRed\'", TextView.class);
    // The badge views are bound here so the activity can toggle them after each load and click.
    target.tvJoinMethodRed = Utils.findRequiredViewAsType(source, R.id.tv_join_method_red, "field \'tvJoinMethodRed\'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalDetailActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard catches any later call.
    this.target = null;
    // Nulling each field drops the activity's references to the views from this layout.
    target.mTitleBar = null;
    target.mHospitalTypeTv = null;
    target.mHospitalTv = null;
    target.mHospitalLocationTv = null;
    target.mHospitalAddressTv = null;
    target.mHospitalLevelTv = null;
    target.mHospitalCreateTv = null;
    target.mHospitalCreateTimeTv = null;
    target.tvOrganizationLog = null;
    target.ivOrganizationLog = null;
    target.tvJoinMethodDefault = null;
    target.ivJoinMethod = null;
    target.groupLogs = null;
    target.groupWays = null;
    target.tvOrganizationLogRed = null;
    target.tvJoinMethodRed = null;
  }
}
