/*
 * Binds the nim_message_item_inquiryend layout, which needs only one child, the TextView
 * notify_end_line, under a ConstraintLayout root. inflate builds the view detached, adds the root
 * to parent by hand when asked, then calls bind. bind throws a NullPointerException naming
 * notify_end_line if it is absent.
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

public final class NimMessageItemInquiryendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notifyEndLine;

  private NimMessageItemInquiryendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notifyEndLine) {
    this.rootView = rootView;
    this.notifyEndLine = notifyEndLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemInquiryendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemInquiryendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.nim_message_item_inquiryend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemInquiryendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.notify_end_line;
      TextView notifyEndLine = rootView.findViewById(id);
      if (notifyEndLine == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported ahead of a
      // wrong root type.
      return new NimMessageItemInquiryendBinding((ConstraintLayout) rootView, notifyEndLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
