/*
 * Binds the nim_message_item_analysis_report layout, whose ShapeConstraintLayout root holds a
 * doctor name, two plain View children (line1 and line2), two buttons, a title and label/value
 * text pairs for report name, report time, report ma and user name. The inflate overloads build
 * the view tree and hand it to bind. bind looks up all fourteen children by id and fails fast if
 * any is absent, so an instance never holds a null child. Callers reach the children through the
 * public final fields and add getRoot() to their own hierarchy.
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

public final class NimMessageItemAnalysisReportBinding implements ViewBinding {
  /**
   * The inflated layout's top view. getRoot returns it typed as ShapeConstraintLayout, a type that
   * bind enforces with its cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView doctorName;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class under those ids, and
   * only their presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatButton readReport;

  @NonNull
  public final AppCompatButton readReportAnalysis;

  @NonNull
  public final AppCompatTextView reportMa;

  @NonNull
  public final AppCompatTextView reportMaLabel;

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

  private NimMessageItemAnalysisReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView doctorName, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatButton readReport, @NonNull AppCompatButton readReportAnalysis,
      @NonNull AppCompatTextView reportMa, @NonNull AppCompatTextView reportMaLabel,
      @NonNull AppCompatTextView reportName, @NonNull AppCompatTextView reportNameLabel,
      @NonNull AppCompatTextView reportTime, @NonNull AppCompatTextView reportTimeLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userNameLabel) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.line1 = line1;
    this.line2 = line2;
    this.readReport = readReport;
    this.readReportAnalysis = readReportAnalysis;
    this.reportMa = reportMa;
    this.reportMaLabel = reportMaLabel;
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
  public static NimMessageItemAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater create layout params from parent
    // without attaching. addView below then attaches only when asked. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.nim_message_item_analysis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAnalysisReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit. Any failed lookup breaks out with id still
    // holding the id just searched, which skips the constructor and reaches the exception below.
    // Lookups run in field order, doctor_name first and user_name_label last, so when several
    // views are missing, the earliest in that order is the one reported.
    missingId: {
      id = R.id.doctor_name;
      ShapeTextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.read_report;
      AppCompatButton readReport = rootView.findViewById(id);
      if (readReport == null) {
        break missingId;
      }

      id = R.id.read_report_analysis;
      AppCompatButton readReportAnalysis = rootView.findViewById(id);
      if (readReportAnalysis == null) {
        break missingId;
      }

      id = R.id.report_ma;
      AppCompatTextView reportMa = rootView.findViewById(id);
      if (reportMa == null) {
        break missingId;
      }

      id = R.id.report_ma_label;
      AppCompatTextView reportMaLabel = rootView.findViewById(id);
      if (reportMaLabel == null) {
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

      // Reached only when all fourteen lookups succeed. The cast assumes the layout's top view is
      // a ShapeConstraintLayout and throws ClassCastException otherwise.
      return new NimMessageItemAnalysisReportBinding((ShapeConstraintLayout) rootView, doctorName,
          line1, line2, readReport, readReportAnalysis, reportMa, reportMaLabel, reportName,
          reportNameLabel, reportTime, reportTimeLabel, title, userName, userNameLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, a missing report_time yields a name ending in id/report_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
