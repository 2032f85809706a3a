/*
 * Holds typed references to the children of the dialog_read_report layout, whose root is a
 * ShapeConstraintLayout. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated root to bind. Both paths end in bind, which finds each child by ID and
 * builds the instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID rather than returning a partial binding.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.solsalor.common.widget.CircleImageView;

public final class DialogReadReportBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the layout's actual root class
   * rather than a plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CircleImageView doctorAvatar;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final AppCompatTextView doctorSuggest;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ShapeTextView tvWarn;

  private DialogReadReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CircleImageView doctorAvatar, @NonNull AppCompatTextView doctorName,
      @NonNull AppCompatTextView doctorSuggest, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvLine, @NonNull ShapeTextView tvWarn) {
    this.rootView = rootView;
    this.doctorAvatar = doctorAvatar;
    this.doctorName = doctorName;
    this.doctorSuggest = doctorSuggest;
    this.ivClose = ivClose;
    this.tvLine = tvLine;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no ViewGroup to build LayoutParams from, so the root's layout_
    // attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so LayoutParams come from it, but never attaches during inflation;
    // attaching is a separate addView so the returned root is always the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_read_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The exception below therefore reports the first missing view in lookup order: if doctor_name
    // is absent, id equals R.id.doctor_name and doctor_suggest onward are never checked.
    missingId: {
      id = R.id.doctor_avatar;
      CircleImageView doctorAvatar = rootView.findViewById(id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      AppCompatTextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_suggest;
      AppCompatTextView doctorSuggest = rootView.findViewById(id);
      if (doctorSuggest == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      ShapeTextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ShapeConstraintLayout.
      return new DialogReadReportBinding((ShapeConstraintLayout) rootView, doctorAvatar,
          doctorName, doctorSuggest, ivClose, tvLine, tvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
