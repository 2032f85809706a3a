/*
 * Binds the nim_message_item_key_value layout: a ConstraintLayout root, also exposed as clParent,
 * holding a title TextView and a RecyclerView. bind checks case_title, casts the root, then checks
 * keyValues, and throws a NullPointerException that names the first missing id. Both inflate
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageItemKeyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView keyValues;

  private NimMessageItemKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseTitle, @NonNull ConstraintLayout clParent,
      @NonNull RecyclerView keyValues) {
    this.rootView = rootView;
    this.caseTitle = caseTitle;
    this.clParent = clParent;
    this.keyValues = keyValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, when attachToParent is true, adds the root to parent by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemKeyValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.case_title;
      TextView caseTitle = rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // If this lookup fails, id holds R.id.keyValues and the message names it; case_title has
      // already been found and the root cast has already succeeded by then.
      id = R.id.keyValues;
      RecyclerView keyValues = rootView.findViewById(id);
      if (keyValues == null) {
        break missingId;
      }

      return new NimMessageItemKeyValueBinding((ConstraintLayout) rootView, caseTitle, clParent,
          keyValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
