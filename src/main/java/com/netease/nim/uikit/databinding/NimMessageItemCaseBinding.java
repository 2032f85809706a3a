/*
 * Binds the nim_message_item_case layout. bind checks four TextViews and one plain View by id and
 * keeps the ConstraintLayout root, and both inflate overloads end in bind. A missing child aborts
 * with a NullPointerException naming its resource, so every field of a returned binding is set.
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

public final class NimMessageItemCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView illnessDescriptionContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView patientInfo;

  private NimMessageItemCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseTitle, @NonNull ConstraintLayout clParent,
      @NonNull TextView illnessDescriptionContent, @NonNull View line, @NonNull TextView patient,
      @NonNull TextView patientInfo) {
    this.rootView = rootView;
    this.caseTitle = caseTitle;
    this.clParent = clParent;
    this.illnessDescriptionContent = illnessDescriptionContent;
    this.line = line;
    this.patient = patient;
    this.patientInfo = patientInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because the inflater never attaches. An
    // attachToParent of true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nim_message_item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemCaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.case_title;
      TextView caseTitle = rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      // clParent is the root itself, taken by cast rather than looked up, so it needs no null
      // check and is the same object getRoot() returns. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.illness_description_content;
      TextView illnessDescriptionContent = rootView.findViewById(id);
      if (illnessDescriptionContent == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so a view of any class under this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.patient;
      TextView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patient_info;
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      return new NimMessageItemCaseBinding((ConstraintLayout) rootView, caseTitle, clParent,
          illnessDescriptionContent, line, patient, patientInfo);
    }
    // Reached only by a break, so id names the first missing view. For example, it holds
    // R.id.patient when case_title, illness_description_content and line were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
