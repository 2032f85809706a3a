/*
 * Binds the patient info message layout: a ConstraintLayout root with title, patient and
 * description text views, image controls, a RecyclerView for images and a divider view. inflate
 * creates the tree and passes its root to bind. bind looks up each child by id in a fixed order
 * and builds the holder in one step only when all are found. clParent is not a separate child but
 * the root itself, so rootView, clParent and getRoot all refer to the same object. A failed lookup
 * ends in a NullPointerException naming the first id not found.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageItemPatientInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseTitle;

  /**
   * Same object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView expandImages;

  @NonNull
  public final TextView illnessDescriptionContent;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final RecyclerView images;

  /**
   * Typed as a plain View, so a view of any class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView patientInfo;

  private NimMessageItemPatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseTitle, @NonNull ConstraintLayout clParent,
      @NonNull TextView expandImages, @NonNull TextView illnessDescriptionContent,
      @NonNull TextView imageDesc, @NonNull RecyclerView images, @NonNull View line,
      @NonNull TextView patient, @NonNull TextView patientInfo) {
    this.rootView = rootView;
    this.caseTitle = caseTitle;
    this.clParent = clParent;
    this.expandImages = expandImages;
    this.illnessDescriptionContent = illnessDescriptionContent;
    this.imageDesc = imageDesc;
    this.images = images;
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
  public static NimMessageItemPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_patient_info, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemPatientInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.case_title;
      TextView caseTitle = rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A wrong root type throws a
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, expand_images is named even if patient_info is also absent.
      id = R.id.expand_images;
      TextView expandImages = rootView.findViewById(id);
      if (expandImages == null) {
        break missingId;
      }

      id = R.id.illness_description_content;
      TextView illnessDescriptionContent = rootView.findViewById(id);
      if (illnessDescriptionContent == null) {
        break missingId;
      }

      id = R.id.image_desc;
      TextView imageDesc = rootView.findViewById(id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.line;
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

      return new NimMessageItemPatientInfoBinding((ConstraintLayout) rootView, caseTitle,
          clParent, expandImages, illnessDescriptionContent, imageDesc, images, line, patient,
          patientInfo);
    }
    // id is the last value assigned before the break. This line is never reached once all eight
    // lookups succeed, because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
