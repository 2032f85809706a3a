/*
 * Exposes the fragment_follow_up_doctor layout, rooted at a FrameLayout, as eight typed view
 * fields that include a CircleImageView and a Guideline. inflate creates the view tree and always
 * hands the root to bind. bind resolves every field by ID, in declaration order, before calling
 * the private constructor. The first ID that resolves to null stops the process, and bind throws a
 * NullPointerException with that ID's resource name, so an instance exists only when every view is
 * present.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public final class FragmentFollowUpDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This CircleImageView comes from com.netease.nim.uikit.common.ui.imageview, not the one used by
   * DialogReadReportBinding. If the XML tag names another class, the typed findViewById assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView doctorAvatar;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final TextView doctorLevel;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView followUpDoctor;

  /**
   * Looked up like any other view, so removing this guideline from the XML makes bind throw even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  private FragmentFollowUpDoctorBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull CircleImageView doctorAvatar, @NonNull TextView doctorDepartment,
      @NonNull TextView doctorHospital, @NonNull TextView doctorLevel, @NonNull TextView doctorName,
      @NonNull TextView followUpDoctor, @NonNull Guideline guideLine) {
    this.rootView = rootView;
    this.close = close;
    this.doctorAvatar = doctorAvatar;
    this.doctorDepartment = doctorDepartment;
    this.doctorHospital = doctorHospital;
    this.doctorLevel = doctorLevel;
    this.doctorName = doctorName;
    this.followUpDoctor = followUpDoctor;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_up_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID whose lookup returned null. For example, with
    // doctor_hospital absent, close, doctor_avatar and doctor_department resolve, then the break
    // at doctor_hospital reports R.id.doctor_hospital.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doctor_avatar;
      CircleImageView doctorAvatar = rootView.findViewById(id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_department;
      TextView doctorDepartment = rootView.findViewById(id);
      if (doctorDepartment == null) {
        break missingId;
      }

      id = R.id.doctor_hospital;
      TextView doctorHospital = rootView.findViewById(id);
      if (doctorHospital == null) {
        break missingId;
      }

      id = R.id.doctor_level;
      TextView doctorLevel = rootView.findViewById(id);
      if (doctorLevel == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.follow_up_doctor;
      TextView followUpDoctor = rootView.findViewById(id);
      if (followUpDoctor == null) {
        break missingId;
      }

      // The last lookup; passing it means all eight views exist.
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if rootView is not a
      // FrameLayout.
      return new FragmentFollowUpDoctorBinding((FrameLayout) rootView, close, doctorAvatar,
          doctorDepartment, doctorHospital, doctorLevel, doctorName, followUpDoctor, guideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
