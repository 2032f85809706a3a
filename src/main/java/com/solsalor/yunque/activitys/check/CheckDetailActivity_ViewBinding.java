/*
 * Binds the views of CheckDetailActivity's layout into its fields and clears them again. Either
 * constructor looks up each id in the given source view and assigns the typed result straight into
 * the activity's package-visible fields. The one-argument form uses the activity window's decor
 * view as that source, so the layout must already be set. unbind nulls the same fourteen fields
 * and the held activity reference; it may run once, and a second call throws.
 */
package com.solsalor.yunque.activitys.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CheckDetailActivity target;

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    // The decor view makes every lookup search the whole window content, so this constructor only
    // works after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception carrying the quoted field description when an
    // id is absent or its view is not of the requested class, so every one of these ids must exist
    // in the layout with a matching view type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvCheckDetail = Utils.findRequiredViewAsType(source, R.id.iv_check_detail, "field 'mIvCheckDetail'", ImageView.class);
    target.mTvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'mTvCheckStatus'", TextView.class);
    target.mTvCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_check_tips, "field 'mTvCheckTips'", TextView.class);
    target.llCheckFail = Utils.findRequiredViewAsType(source, R.id.ll_check_fail, "field 'llCheckFail'", RelativeLayout.class);
    target.tvCheckAddOther = Utils.findRequiredViewAsType(source, R.id.tv_check_add_other, "field 'tvCheckAddOther'", TextView.class);
    target.tvCheckAddAgain = Utils.findRequiredViewAsType(source, R.id.tv_check_add_again, "field 'tvCheckAddAgain'", TextView.class);
    target.tvOrganizationTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_organization_type_content, "field 'tvOrganizationTypeContent'", TextView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    target.tvOrganizationAddress = Utils.findRequiredViewAsType(source, R.id.tv_organization_address, "field 'tvOrganizationAddress'", TextView.class);
    target.tvOrganizationDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_organization_detail_address, "field 'tvOrganizationDetailAddress'", TextView.class);
    target.tvOrganizationAdmin = Utils.findRequiredViewAsType(source, R.id.tv_organization_admin, "field 'tvOrganizationAdmin'", TextView.class);
    target.tvCheckRepeat = Utils.findRequiredViewAsType(source, R.id.tv_check_repeat, "field 'tvCheckRepeat'", TextView.class);
    target.parent_organization_info = Utils.findRequiredViewAsType(source, R.id.parent_organization_info, "field 'parent_organization_info'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailActivity target = this.target;
    // Reading the field into a local and clearing it before nulling the views makes a second
    // unbind fail at once instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer points at these views once the
    // binding is released.
    target.mTitleBar = null;
    target.mIvCheckDetail = null;
    target.mTvCheckStatus = null;
    target.mTvCheckTips = null;
    target.llCheckFail = null;
    target.tvCheckAddOther = null;
    target.tvCheckAddAgain = null;
    target.tvOrganizationTypeContent = null;
    target.tvOrganizationName = null;
    target.tvOrganizationAddress = null;
    target.tvOrganizationDetailAddress = null;
    target.tvOrganizationAdmin = null;
    target.tvCheckRepeat = null;
    target.parent_organization_info = null;
  }
}
