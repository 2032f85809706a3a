/*
 * Binds the newer patient info message layout: a ConstraintLayout root with a circular head image,
 * name, type, status, time and info text views, a description, image controls and an image
 * RecyclerView. inflate builds the tree and delegates to bind. bind fetches each child by id in a
 * fixed order and builds the holder only once all ten are found. clParent is the root itself, cast
 * without a lookup, so it and rootView are the same object. A missing child ends in a
 * NullPointerException naming the first id that was absent.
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
import com.solsalor.common.widget.CircleImageView;

public final class NimMessageItemPatientInfoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled from the same root in bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView expandImages;

  /**
   * findViewById infers its return type from this field's type. A view of a different class under
   * the head id therefore fails at assignment with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView illnessDescriptionContent;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private NimMessageItemPatientInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView expandImages,
      @NonNull CircleImageView head, @NonNull TextView illnessDescriptionContent,
      @NonNull TextView imageDesc, @NonNull RecyclerView images, @NonNull TextView info,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.expandImages = expandImages;
    this.head = head;
    this.illnessDescriptionContent = illnessDescriptionContent;
    this.imageDesc = imageDesc;
    this.images = images;
    this.info = info;
    this.name = name;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemPatientInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemPatientInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value; adding it to parent, if asked, is done
    // separately.
    View root = inflater.inflate(R.layout.nim_message_item_patient_info_new, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemPatientInfoNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the first statement in the block and has no check after it. A root of the wrong
      // type throws a ClassCastException here, before any id lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported. For example, with head and time both
      // missing, head's id is named because it is checked earlier.
      id = R.id.expand_images;
      TextView expandImages = rootView.findViewById(id);
      if (expandImages == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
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

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as clParent.
      return new NimMessageItemPatientInfoNewBinding((ConstraintLayout) rootView, clParent,
          expandImages, head, illnessDescriptionContent, imageDesc, images, info, name, status,
          time, type);
    }
    // Reached only by a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
