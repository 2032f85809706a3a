/*
 * Binds the nim_crop_image_activity screen: a RelativeLayout root whose tree holds an
 * AppBarLayout, a Toolbar, a CropImageView, cancel and ok controls typed as RelativeLayouts, and a
 * LinearLayout under yixin_profile_buddy_operations. inflate delegates to bind, which resolves the
 * six children by id in a fixed order and passes them to the private constructor. A failed lookup
 * ends in a NullPointerException whose message names the missing resource.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.CropImageView;

public final class NimCropImageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a RelativeLayout, so the view with cancel_btn must be a RelativeLayout or bind
   * throws ClassCastException; the same holds for okBtn.
   */
  @NonNull
  public final RelativeLayout cancelBtn;

  /**
   * 裁剪效果展示的区域
   */
  @NonNull
  public final CropImageView cropableImageView;

  @NonNull
  public final RelativeLayout okBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout yixinProfileBuddyOperations;

  private NimCropImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout cancelBtn,
      @NonNull CropImageView cropableImageView, @NonNull RelativeLayout okBtn,
      @NonNull Toolbar toolbar, @NonNull LinearLayout yixinProfileBuddyOperations) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelBtn = cancelBtn;
    this.cropableImageView = cropableImageView;
    this.okBtn = okBtn;
    this.toolbar = toolbar;
    this.yixinProfileBuddyOperations = yixinProfileBuddyOperations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after the optional addView, so a binding for an attached root is built only once
    // the root is in the parent.
    View root = inflater.inflate(R.layout.nim_crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCropImageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run app_bar_layout, cancel_btn, cropable_image_view, ok_btn, toolbar, then
    // yixin_profile_buddy_operations; if cancel_btn and ok_btn are both missing, only cancel_btn
    // is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      RelativeLayout cancelBtn = (RelativeLayout) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cropable_image_view;
      CropImageView cropableImageView = (CropImageView) rootView.findViewById(id);
      if (cropableImageView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      RelativeLayout okBtn = (RelativeLayout) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yixin_profile_buddy_operations;
      LinearLayout yixinProfileBuddyOperations = (LinearLayout) rootView.findViewById(id);
      if (yixinProfileBuddyOperations == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root type is the last
      // error to surface.
      return new NimCropImageActivityBinding((RelativeLayout) rootView, appBarLayout, cancelBtn,
          cropableImageView, okBtn, toolbar, yixinProfileBuddyOperations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
