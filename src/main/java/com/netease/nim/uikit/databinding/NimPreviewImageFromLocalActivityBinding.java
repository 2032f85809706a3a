/*
 * Binds the nim_preview_image_from_local_activity layout: a LinearLayout root with a send
 * TextView, a plain View, an operator bar, an ImageButton with its tip text and a ViewPager, each
 * found by ID. One extra field, sendOrignalPictureRoot, is not looked up but is the root itself.
 * inflate feeds bind, and bind alone calls the private constructor, so each instance has every
 * field set.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;

public final class NimPreviewImageFromLocalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSend;

  /**
   * Typed as a plain View, so a view of any type with this ID is accepted.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final LinearLayout pickerImagePreviewOperatorBar;

  @NonNull
  public final ImageButton pickerImagePreviewOrignalImage;

  @NonNull
  public final TextView pickerImagePreviewOrignalImageTip;

  @NonNull
  public final LinearLayout sendOrignalPictureRoot;

  @NonNull
  public final ViewPager viewPagerImage;

  private NimPreviewImageFromLocalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSend, @NonNull View holder,
      @NonNull LinearLayout pickerImagePreviewOperatorBar,
      @NonNull ImageButton pickerImagePreviewOrignalImage,
      @NonNull TextView pickerImagePreviewOrignalImageTip,
      @NonNull LinearLayout sendOrignalPictureRoot, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.holder = holder;
    this.pickerImagePreviewOperatorBar = pickerImagePreviewOperatorBar;
    this.pickerImagePreviewOrignalImage = pickerImagePreviewOrignalImage;
    this.pickerImagePreviewOrignalImageTip = pickerImagePreviewOrignalImageTip;
    this.sendOrignalPictureRoot = sendOrignalPictureRoot;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPreviewImageFromLocalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageFromLocalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent set layout parameters; the root is added
    // to it below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_preview_image_from_local_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageFromLocalActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order and stop at the first missing view, whose
    // ID stays in id for the exception.
    missingId: {
      id = R.id.buttonSend;
      TextView buttonSend = (TextView) rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.holder;
      // No cast here, so this lookup fails only when nothing under the root has the holder ID.
      View holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_operator_bar;
      LinearLayout pickerImagePreviewOperatorBar = (LinearLayout) rootView.findViewById(id);
      if (pickerImagePreviewOperatorBar == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image;
      ImageButton pickerImagePreviewOrignalImage = (ImageButton) rootView.findViewById(id);
      if (pickerImagePreviewOrignalImage == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image_tip;
      TextView pickerImagePreviewOrignalImageTip = (TextView) rootView.findViewById(id);
      if (pickerImagePreviewOrignalImageTip == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so it needs no ID and never breaks out; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout sendOrignalPictureRoot = (LinearLayout) rootView;

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = (ViewPager) rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // rootView is passed as both the root and sendOrignalPictureRoot, so getRoot and that field
      // return one and the same view.
      return new NimPreviewImageFromLocalActivityBinding((LinearLayout) rootView, buttonSend, holder,
          pickerImagePreviewOperatorBar, pickerImagePreviewOrignalImage,
          pickerImagePreviewOrignalImageTip, sendOrignalPictureRoot, viewPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
