/*
 * Holds typed references to a video call tip panel with a ConstraintLayout root. The panel has
 * text views such as count_down, time_run and time_reserve, an eva_button, a FrameLayout
 * video_container and two Groups, not_start and running. inflate builds the tree and passes its
 * root to bind. bind resolves every child by id in a fixed order and throws NullPointerException
 * naming the first one missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimVideoCallTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView countDownDesc;

  @NonNull
  public final TextView evaButton;

  @NonNull
  public final Group notStart;

  @NonNull
  public final Group running;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView timeReserve;

  @NonNull
  public final TextView timeRun;

  @NonNull
  public final TextView timeRunDesc;

  @NonNull
  public final ConstraintLayout videoCallTipLayout;

  @NonNull
  public final FrameLayout videoContainer;

  private NimVideoCallTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull TextView countDownDesc, @NonNull TextView evaButton,
      @NonNull Group notStart, @NonNull Group running, @NonNull TextView textDesc,
      @NonNull TextView timeReserve, @NonNull TextView timeRun, @NonNull TextView timeRunDesc,
      @NonNull ConstraintLayout videoCallTipLayout, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.countDownDesc = countDownDesc;
    this.evaButton = evaButton;
    this.notStart = notStart;
    this.running = running;
    this.textDesc = textDesc;
    this.timeReserve = timeReserve;
    this.timeRun = timeRun;
    this.timeRunDesc = timeRunDesc;
    this.videoCallTipLayout = videoCallTipLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimVideoCallTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimVideoCallTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the panel's root. The parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.nim_video_call_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimVideoCallTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_down;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.count_down_desc;
      TextView countDownDesc = rootView.findViewById(id);
      if (countDownDesc == null) {
        break missingId;
      }

      id = R.id.eva_button;
      TextView evaButton = rootView.findViewById(id);
      if (evaButton == null) {
        break missingId;
      }

      id = R.id.not_start;
      // A Group is a ConstraintLayout helper that sets visibility for the views it references. It
      // is found by id like any child, and bind does not check which views it references.
      Group notStart = rootView.findViewById(id);
      if (notStart == null) {
        break missingId;
      }

      id = R.id.running;
      Group running = rootView.findViewById(id);
      if (running == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.time_reserve;
      TextView timeReserve = rootView.findViewById(id);
      if (timeReserve == null) {
        break missingId;
      }

      id = R.id.time_run;
      TextView timeRun = rootView.findViewById(id);
      if (timeRun == null) {
        break missingId;
      }

      id = R.id.time_run_desc;
      TextView timeRunDesc = rootView.findViewById(id);
      if (timeRunDesc == null) {
        break missingId;
      }

      // This is taken from the root, not looked up, so id keeps the value of time_run_desc. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout videoCallTipLayout = (ConstraintLayout) rootView;

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new NimVideoCallTipLayoutBinding((ConstraintLayout) rootView, countDown, countDownDesc,
          evaButton, notStart, running, textDesc, timeReserve, timeRun, timeRunDesc,
          videoCallTipLayout, videoContainer);
    }
    // Only a break reaches this line. For example, if count_down and count_down_desc resolve but
    // eva_button does not, id holds R.id.eva_button and the message ends with
    // package:id/eva_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
