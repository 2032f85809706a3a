/*
 * Binds the home_a_guided_by_dry_chinese_medicine layout, whose ConstraintLayout root hosts a
 * SingleVideoView, an image view and a text view. inflate passes the new layout to bind, which
 * casts the root and then requires the three child IDs in order. If one is missing, it throws
 * naming the first missing ID.
 */
package com.solsalor.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsalor.home.R;
import com.solsalor.view.SingleVideoView;

public final class HomeAGuidedByDryChineseMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imSoundChange;

  @NonNull
  public final SingleVideoView singleVideoView;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final ConstraintLayout videoPlayLayout;

  /**
   * videoPlayLayout and rootView are the same object, since bind passes the root for both.
   */
  private HomeAGuidedByDryChineseMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoPlayLayout, @NonNull AppCompatImageView imSoundChange,
      @NonNull SingleVideoView singleVideoView, @NonNull TextView tvJumpOver) {
    this.rootView = rootView;
    this.videoPlayLayout = videoPlayLayout;
    this.imSoundChange = imSoundChange;
    this.singleVideoView = singleVideoView;
    this.tvJumpOver = tvJumpOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAGuidedByDryChineseMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAGuidedByDryChineseMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; with attachToParent true the root is added
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_a_guided_by_dry_chinese_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAGuidedByDryChineseMedicineBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than the missing-ID exception.
    ConstraintLayout videoPlayLayout = (ConstraintLayout) rootView;
    int id;
    // On the first null lookup the break skips the constructor, and id still holds the ID that
    // failed.
    missingId: {
      id = R.id.im_sound_change;
      AppCompatImageView imSoundChange = rootView.findViewById(id);
      if (imSoundChange == null) {
        break missingId;
      }

      id = R.id.single_video_view;
      SingleVideoView singleVideoView = rootView.findViewById(id);
      if (singleVideoView == null) {
        break missingId;
      }

      id = R.id.tv_jump_over;
      TextView tvJumpOver = rootView.findViewById(id);
      if (tvJumpOver == null) {
        break missingId;
      }

      return new HomeAGuidedByDryChineseMedicineBinding(videoPlayLayout, videoPlayLayout,
          imSoundChange, singleVideoView, tvJumpOver);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
