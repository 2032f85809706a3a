/*
 * Binds the nim_message_robot_link layout: a FrameLayout root, also exposed as fmRobotLink,
 * holding a LinearLayout robot content view. The inflate overloads inflate and delegate to bind.
 * bind needs only the content view to be present and otherwise throws a NullPointerException
 * naming it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageRobotLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmRobotLink;

  @NonNull
  public final LinearLayout robotContentView;

  private NimMessageRobotLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmRobotLink, @NonNull LinearLayout robotContentView) {
    this.rootView = rootView;
    this.fmRobotLink = fmRobotLink;
    this.robotContentView = robotContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation leaves parent for layout parameters only. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.nim_message_robot_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup. The root cannot be missing; the cast only fails if the root is not
      // a FrameLayout.
      FrameLayout fmRobotLink = (FrameLayout) rootView;

      id = R.id.robot_content_view;
      LinearLayout robotContentView = rootView.findViewById(id);
      if (robotContentView == null) {
        break missingId;
      }

      // The same root object fills both the private root and the public fmRobotLink field, so
      // getRoot and fmRobotLink return one view.
      return new NimMessageRobotLinkBinding(fmRobotLink, fmRobotLink, robotContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
