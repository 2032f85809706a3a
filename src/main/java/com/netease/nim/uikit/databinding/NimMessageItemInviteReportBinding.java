/*
 * Binds the nim_message_item_invite_report layout, whose root is a ShapeConstraintLayout from the
 * com.hjq.shape library. bind checks ten children by id, in the order of the field list: a
 * ShapeTextView, a plain View, an AppCompatButton and seven AppCompatTextViews. It stops at the
 * first missing one with a NullPointerException naming it. Both inflate overloads end in bind, and
 * only bind calls the private constructor, so every field of a returned binding is non-null.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;

/**
 * No public field refers to the root, which is reachable only through getRoot().
 */
public final class NimMessageItemInviteReportBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView doctorName;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatButton readReport;

  @NonNull
  public final AppCompatTextView reportName;

  @NonNull
  public final AppCompatTextView reportNameLabel;

  @NonNull
  public final AppCompatTextView reportTime;

  @NonNull
  public final AppCompatTextView reportTimeLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userNameLabel;

  private NimMessageItemInviteReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView doctorName, @NonNull View line1, @NonNull AppCompatButton readReport,
      @NonNull AppCompatTextView reportName, @NonNull AppCompatTextView reportNameLabel,
      @NonNull AppCompatTextView reportTime, @NonNull AppCompatTextView reportTimeLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userNameLabel) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.line1 = line1;
    this.readReport = readReport;
    this.reportName = reportName;
    this.reportNameLabel = reportNameLabel;
    this.reportTime = reportTime;
    this.reportTimeLabel = reportTimeLabel;
    this.title = title;
    this.userName = userName;
    this.userNameLabel = userNameLabel;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemInviteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemInviteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the root's layout
    // params. The manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_invite_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemInviteReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves id pointing at exactly
    // the view that was not found.
    missingId: {
      id = R.id.doctor_name;
      // Results are assigned straight to the specific widget classes, so a view with a matching id
      // but of another class throws ClassCastException instead of the missing-view error.
      ShapeTextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.read_report;
      AppCompatButton readReport = rootView.findViewById(id);
      if (readReport == null) {
        break missingId;
      }

      id = R.id.report_name;
      AppCompatTextView reportName = rootView.findViewById(id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.report_name_label;
      AppCompatTextView reportNameLabel = rootView.findViewById(id);
      if (reportNameLabel == null) {
        break missingId;
      }

      id = R.id.report_time;
      AppCompatTextView reportTime = rootView.findViewById(id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_time_label;
      AppCompatTextView reportTimeLabel = rootView.findViewById(id);
      if (reportTimeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_label;
      AppCompatTextView userNameLabel = rootView.findViewById(id);
      if (userNameLabel == null) {
        break missingId;
      }

      // The root cast comes last, after all ten lookups succeed. A root that is not a
      // ShapeConstraintLayout throws ClassCastException here.
      return new NimMessageItemInviteReportBinding((ShapeConstraintLayout) rootView, doctorName,
          line1, readReport, reportName, reportNameLabel, reportTime, reportTimeLabel, title,
          userName, userNameLabel);
    }
    // For example, if everything through report_time_label is present but title is absent, the
    // message names title, and user_name and user_name_label are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
