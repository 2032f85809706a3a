/*
 * Binds the nim_message_item_await_receive_report layout. It shares most ids with the
 * analysis-report binding (line1, line2, read_report, title, and the report and user label/value
 * pairs), but it has an invite_report button and lacks doctor_name and read_report_analysis.
 * inflate builds the tree and passes it to bind. bind looks up all thirteen children, stops at the
 * first missing id and throws, so every public field of a returned instance is set.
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
import com.netease.nim.uikit.R;

public final class NimMessageItemAwaitReceiveReportBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Typed AppCompatButton: if the view with id invite_report is another class, the implicit cast
   * in bind throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final AppCompatButton inviteReport;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatButton readReport;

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

  private NimMessageItemAwaitReceiveReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatButton inviteReport, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatButton readReport, @NonNull AppCompatTextView reportMa,
      @NonNull AppCompatTextView reportMaLabel, @NonNull AppCompatTextView reportName,
      @NonNull AppCompatTextView reportNameLabel, @NonNull AppCompatTextView reportTime,
      @NonNull AppCompatTextView reportTimeLabel, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userNameLabel) {
    this.rootView = rootView;
    this.inviteReport = inviteReport;
    this.line1 = line1;
    this.line2 = line2;
    this.readReport = readReport;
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
  public static NimMessageItemAwaitReceiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAwaitReceiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot stays false; the explicit addView then
    // attaches only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nim_message_item_await_receive_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAwaitReceiveReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, invite_report first and user_name_label last, and each sets id
    // before its null check, so a break always leaves id on the earliest missing view. For
    // example, if read_report and title are both missing, read_report is reported.
    missingId: {
      id = R.id.invite_report;
      AppCompatButton inviteReport = rootView.findViewById(id);
      if (inviteReport == null) {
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

      // findViewById searches only this root and its descendants, so a title view elsewhere in the
      // window is never picked up here.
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

      // Reached only after all thirteen lookups succeed. The cast assumes the top view is a
      // ShapeConstraintLayout and throws ClassCastException otherwise.
      return new NimMessageItemAwaitReceiveReportBinding((ShapeConstraintLayout) rootView,
          inviteReport, line1, line2, readReport, reportMa, reportMaLabel, reportName,
          reportNameLabel, reportTime, reportTimeLabel, title, userName, userNameLabel);
    }
    // Turns the saved numeric id into its package:type/entry name; a missing invite_report, for
    // example, gives a message ending in id/invite_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
