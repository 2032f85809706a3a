/*
 * Maps the item_next_person layout, a ConstraintLayout root, to a CircleImageView head and five
 * TextViews: info, name, status, time and type. Either inflate overload creates the view tree and
 * passes the root to bind. bind fetches the six children by ID in a fixed order and builds the
 * instance only if every one is found. Otherwise it throws a NullPointerException naming the first
 * absent ID.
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

public final class ItemNextPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the com.solsalor.common.widget CircleImageView; the XML tag must name that class for the
   * typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView head;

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

  private ItemNextPersonBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView head,
      @NonNull TextView info, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.head = head;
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
  public static ItemNextPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens solely through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_next_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextPersonBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id still set to the view that was not found. For example, if time and
    // type are both missing, head through status resolve, and the message names time only.
    missingId: {
      id = R.id.head;
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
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

      // Reached only when all six children exist; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNextPersonBinding((ConstraintLayout) rootView, head, info, name, status, time,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
