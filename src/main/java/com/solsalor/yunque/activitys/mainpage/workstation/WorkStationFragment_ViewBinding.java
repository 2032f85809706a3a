/*
 * Connects the workstation fragment's view fields to the views in its inflated layout, and later
 * releases them. The constructor stores the fragment, then looks up each field's view by id in the
 * given root view and casts it to the field's type. The unbind method nulls the same fields and
 * then the stored fragment. Construction must come before unbind, and unbind may run only once,
 * because a second call finds the stored fragment already null and throws.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Binds the workstation fragment's views by id; each id but the login stub's (gone once inflated)
 * must exist in the inflated layout.
 */
public class WorkStationFragment_ViewBinding<T extends WorkStationFragment> implements Unbinder {
  /**
   * Set only between construction and unbind, then null; unbind uses that null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Runs on the main thread once the layout is inflated, searching source for every id. A required
   * id that is absent, or whose view is not of the expected class, makes the lookup throw, and the
   * quoted field description appears in the message.
   */
  @UiThread
  public WorkStationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.station_image_top, "field 'mLogoImageView'", ImageView.class);
    // Fetched as a plain View with no cast, so a view of any class at this id is accepted.
    target.mPaddingView = Utils.findRequiredView(source, R.id.station_padding, "field 'mPaddingView'");
    target.mExpandedTitle = Utils.findRequiredViewAsType(source, R.id.station_expanded_title, "field 'mExpandedTitle'", TextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.station_appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mOptionsRv = Utils.findRequiredViewAsType(source, R.id.station_recycler, "field 'mOptionsRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.station_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.station_head, "field 'mHeader'", ClassicsHeader.class);
    // If the stub is absent, this optional lookup sets the field to null instead of throwing, so
    // code that uses the field must check for null.
    target.mLoginViewStub = Utils.findOptionalViewAsType(source, R.id.station_view_stub_login, "field 'mLoginViewStub'", ViewStub.class);
    target.mAddTopOrganization = Utils.findRequiredView(source, R.id.add_top_organization, "field 'mAddTopOrganization'");
    target.tvAddTopOrganization = Utils.findRequiredViewAsType(source, R.id.tv_add_top_organization_sum, "field 'tvAddTopOrganization'", TextView.class);
    target.tvAddTopOrganizationTips = Utils.findRequiredViewAsType(source, R.id.tv_add_top_organization_tips, "field 'tvAddTopOrganizationTips'", TextView.class);
    target.tvKnowCertificate = Utils.findRequiredViewAsType(source, R.id.tv_know_certificate, "field 'tvKnowCertificate'", TextView.class);
    target.tvGoCertificate = Utils.findRequiredViewAsType(source, R.id.tv_go_certificate, "field 'tvGoCertificate'", TextView.class);
    target.tvCertificateTips = Utils.findRequiredViewAsType(source, R.id.tv_certificate_tips, "field 'tvCertificateTips'", TextView.class);
    target.llCertificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    target.ivWorkStationHospital = Utils.findRequiredViewAsType(source, R.id.iv_work_station_hospital, "field 'ivWorkStationHospital'", ImageView.class);
    target.tvWorkStationTips = Utils.findRequiredViewAsType(source, R.id.tv_work_station_tips, "field 'tvWorkStationTips'", ImageView.class);
    target.ivWorkStationRight = Utils.findRequiredViewAsType(source, R.id.iv_work_station_right, "field 'ivWorkStationRight'", ImageView.class);
    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_task, "field 'mTaskRecyclerView'", RecyclerView.class);
    target.mFilterTv = Utils.findRequiredViewAsType(source, R.id.station_filter, "field 'mFilterTv'", TextView.class);
    target.mTotalSizeTv = Utils.findRequiredViewAsType(source, R.id.station_task_total, "field 'mTotalSizeTv'", TextView.class);
  }

  /**
   * Call at most once per binding, after the fragment no longer needs these views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the views, so the view tree can be
    // released while the fragment object lives on.
    target.mLogoImageView = null;
    target.mPaddingView = null;
    target.mExpandedTitle = null;
    target.mAppBar = null;
    target.mOptionsRv = null;
    target.mSmartRefreshLayout = null;
    target.mHeader = null;
    target.mLoginViewStub = null;
    target.mAddTopOrganization = null;
    target.tvAddTopOrganization = null;
    target.tvAddTopOrganizationTips = null;
    target.tvKnowCertificate = null;
    target.tvGoCertificate = null;
    target.tvCertificateTips = null;
    target.llCertificate = null;
    target.ivWorkStationHospital = null;
    target.tvWorkStationTips = null;
    target.ivWorkStationRight = null;
    target.mTaskRecyclerView = null;
    target.mFilterTv = null;
    target.mTotalSizeTv = null;

    // Cleared last, so a repeated unbind is caught by the check above.
    this.target = null;
  }
}
