/*
 * Binds the notify layout, a ConstraintLayout root holding one text view found by the notify_end
 * id. inflate creates the tree, optionally adds it to parent, and delegates to bind. bind either
 * returns the holder or throws a NullPointerException naming the missing id.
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

public final class NimMessageItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notifyEnd;

  private NimMessageItemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notifyEnd) {
    this.rootView = rootView;
    this.notifyEnd = notifyEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent. A non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.nim_message_item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.notify_end;
      TextView notifyEnd = rootView.findViewById(id);
      if (notifyEnd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, even after the
      // lookup has succeeded.
      return new NimMessageItemNotifyBinding((ConstraintLayout) rootView, notifyEnd);
    }
    // Reached only after a break out of the labeled block. getResourceName turns the numeric id
    // into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
