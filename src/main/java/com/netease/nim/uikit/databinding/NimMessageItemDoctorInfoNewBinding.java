/*
 * Binds the nim_message_item_doctor_info_new layout: a ConstraintLayout root, a CircleImageView
 * and four TextViews. bind first takes the root as clParent, then checks head,
 * illness_description_content, info, name and tag in that order. The first null lookup leads to a
 * NullPointerException naming that id. Both inflate overloads delegate to bind, and only bind
 * reaches the private constructor.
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
import com.solsalor.common.widget.CircleImageView;

public final class NimMessageItemDoctorInfoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView illnessDescriptionContent;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  private NimMessageItemDoctorInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CircleImageView head,
      @NonNull TextView illnessDescriptionContent, @NonNull TextView info, @NonNull TextView name,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.head = head;
    this.illnessDescriptionContent = illnessDescriptionContent;
    this.info = info;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemDoctorInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemDoctorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here, so the inflater only reads layout params from parent. A true
    // attachToParent then calls addView by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_doctor_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemDoctorInfoNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This step comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched for.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.head;
      // The generic findViewById result is assigned straight to CircleImageView. A view of another
      // class under this id would therefore fail with ClassCastException, not with the
      // missing-view error.
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.illness_description_content;
      TextView illnessDescriptionContent = rootView.findViewById(id);
      if (illnessDescriptionContent == null) {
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

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new NimMessageItemDoctorInfoNewBinding((ConstraintLayout) rootView, clParent, head,
          illnessDescriptionContent, info, name, tag);
    }
    // Reached only through a break, so id holds the id of the failed lookup. For example, it holds
    // R.id.info when head and illness_description_content were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
