/*
 * Binds the nim_message_item_doctor_advice layout, whose ConstraintLayout root is exposed both by
 * getRoot() and by the public field parent. bind looks up two TextViews, doctor_advice and then
 * tv_doctor_advice, and throws a NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageItemDoctorAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorAdvice;

  /**
   * Same object as the private rootView; it has no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDoctorAdvice;

  private NimMessageItemDoctorAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorAdvice, @NonNull ConstraintLayout parent,
      @NonNull TextView tvDoctorAdvice) {
    this.rootView = rootView;
    this.doctorAdvice = doctorAdvice;
    this.parent = parent;
    this.tvDoctorAdvice = tvDoctorAdvice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the bare root. When attachToParent is true,
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_doctor_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemDoctorAdviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.doctor_advice;
      TextView doctorAdvice = rootView.findViewById(id);
      if (doctorAdvice == null) {
        break missingId;
      }

      // This cast runs after doctor_advice is found and before the second lookup. A root of
      // another type therefore throws ClassCastException even if tv_doctor_advice is missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_doctor_advice;
      TextView tvDoctorAdvice = rootView.findViewById(id);
      if (tvDoctorAdvice == null) {
        break missingId;
      }

      return new NimMessageItemDoctorAdviceBinding((ConstraintLayout) rootView, doctorAdvice, parent,
          tvDoctorAdvice);
    }
    // For example, with doctor_advice present but tv_doctor_advice absent, the message carries the
    // full resource name of tv_doctor_advice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
