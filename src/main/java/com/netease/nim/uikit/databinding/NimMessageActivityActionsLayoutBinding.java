/*
 * Wraps the actions panel layout: a FrameLayout root that holds a RecyclerView of actions. bind
 * casts the root first and then looks up the list by id. The binding keeps the root twice, once as
 * getRoot and once as actionsLayout.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageActivityActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionsLayout;

  @NonNull
  public final RecyclerView actionsList;

  private NimMessageActivityActionsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionsLayout, @NonNull RecyclerView actionsList) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.actionsList = actionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then attached by hand, so both cases follow the
    // same path through bind.
    View root = inflater.inflate(R.layout.nim_message_activity_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the missing-id check can run.
    FrameLayout actionsLayout = (FrameLayout) rootView;

    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.actionsList;
      RecyclerView actionsList = rootView.findViewById(id);
      if (actionsList == null) {
        break missingId;
      }

      return new NimMessageActivityActionsLayoutBinding((FrameLayout) rootView, actionsLayout, actionsList);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; an
    // id unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
