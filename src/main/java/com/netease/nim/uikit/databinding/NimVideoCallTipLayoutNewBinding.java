/*
 * Holds typed references to the views of a video call tip layout with a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up twenty-nine children by id in
 * a fixed order and stores them, with the root under a second name, in an immutable holder. The
 * first missing child stops the lookups and is reported by resource name in a
 * NullPointerException, so no instance is ever partly bound.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimVideoCallTipLayoutNewBinding implements ViewBinding {
  /**
   * This is the same object as videoCallTipLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView connectQ;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView descTime2;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView evaButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leave;

  @NonNull
  public final View line;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final TextView reConnect;

  @NonNull
  public final TextView reConnected;

  @NonNull
  public final TextView sign;

  /**
   * A nested ConstraintLayout found by id, unlike videoCallTipLayout, which is the root. Its
   * children are reachable through the root's lookups because findViewById searches all
   * descendants.
   */
  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView status;

  /**
   * statusIcon and statusIcon1 are separate ids, as are statusTime and statusTime1. Each pair
   * binds to two distinct views, and both views must exist.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView statusIcon1;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView statusTime1;

  @NonNull
  public final TextView surplusCallCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ConstraintLayout videoCallTipLayout;

  @NonNull
  public final TextView waitDesc;

  @NonNull
  public final TextView waitTime;

  /**
   * The constructor is private, so bind is the only way to build an instance. Arguments arrive in
   * the same order as the lookups and are stored without checks.
   */
  private NimVideoCallTipLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull TextView connectQ, @NonNull TextView count,
      @NonNull TextView desc2, @NonNull TextView descTime2, @NonNull TextView end,
      @NonNull TextView endTime, @NonNull TextView evaButton, @NonNull ImageView icon,
      @NonNull TextView leave, @NonNull View line, @NonNull TextView next, @NonNull TextView number,
      @NonNull TextView rankDesc, @NonNull TextView reConnect, @NonNull TextView reConnected,
      @NonNull TextView sign, @NonNull ConstraintLayout signLayout, @NonNull TextView status,
      @NonNull ImageView statusIcon, @NonNull ImageView statusIcon1, @NonNull TextView statusTime,
      @NonNull TextView statusTime1, @NonNull TextView surplusCallCount, @NonNull TextView time,
      @NonNull TextView timeLabel, @NonNull TextView tip,
      @NonNull ConstraintLayout videoCallTipLayout, @NonNull TextView waitDesc,
      @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.close = close;
    this.connectQ = connectQ;
    this.count = count;
    this.desc2 = desc2;
    this.descTime2 = descTime2;
    this.end = end;
    this.endTime = endTime;
    this.evaButton = evaButton;
    this.icon = icon;
    this.leave = leave;
    this.line = line;
    this.next = next;
    this.number = number;
    this.rankDesc = rankDesc;
    this.reConnect = reConnect;
    this.reConnected = reConnected;
    this.sign = sign;
    this.signLayout = signLayout;
    this.status = status;
    this.statusIcon = statusIcon;
    this.statusIcon1 = statusIcon1;
    this.statusTime = statusTime;
    this.statusTime1 = statusTime1;
    this.surplusCallCount = surplusCallCount;
    this.time = time;
    this.timeLabel = timeLabel;
    this.tip = tip;
    this.videoCallTipLayout = videoCallTipLayout;
    this.waitDesc = waitDesc;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrowing the View that ViewBinding declares, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static NimVideoCallTipLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. The caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimVideoCallTipLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root and not the parent. The parent
    // only supplies layout params. With attachToParent true it must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nim_video_call_tip_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimVideoCallTipLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error report and skips all later
    // lookups.
    missingId: {
      id = R.id.close;
      // findViewById is generic, so each assignment hides a cast. A view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view report.
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connect_q;
      TextView connectQ = rootView.findViewById(id);
      if (connectQ == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.descTime2;
      TextView descTime2 = rootView.findViewById(id);
      if (descTime2 == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.eva_button;
      TextView evaButton = rootView.findViewById(id);
      if (evaButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leave;
      TextView leave = rootView.findViewById(id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so this lookup accepts any widget with the line id and can only fail
      // by absence.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rankDesc;
      TextView rankDesc = rootView.findViewById(id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.reConnect;
      TextView reConnect = rootView.findViewById(id);
      if (reConnect == null) {
        break missingId;
      }

      id = R.id.reConnected;
      TextView reConnected = rootView.findViewById(id);
      if (reConnected == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusIcon1;
      ImageView statusIcon1 = rootView.findViewById(id);
      if (statusIcon1 == null) {
        break missingId;
      }

      id = R.id.statusTime;
      TextView statusTime = rootView.findViewById(id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.statusTime1;
      TextView statusTime1 = rootView.findViewById(id);
      if (statusTime1 == null) {
        break missingId;
      }

      id = R.id.surplus_call_count;
      TextView surplusCallCount = rootView.findViewById(id);
      if (surplusCallCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up, so id still holds R.id.tip. A root that
      // is not a ConstraintLayout throws ClassCastException here, after twenty-seven lookups have
      // already succeeded.
      ConstraintLayout videoCallTipLayout = (ConstraintLayout) rootView;

      id = R.id.waitDesc;
      TextView waitDesc = rootView.findViewById(id);
      if (waitDesc == null) {
        break missingId;
      }

      id = R.id.waitTime;
      TextView waitTime = rootView.findViewById(id);
      if (waitTime == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The first argument and
      // videoCallTipLayout are the same root object.
      return new NimVideoCallTipLayoutNewBinding((ConstraintLayout) rootView, close, connectQ,
          count, desc2, descTime2, end, endTime, evaButton, icon, leave, line, next, number,
          rankDesc, reConnect, reConnected, sign, signLayout, status, statusIcon, statusIcon1,
          statusTime, statusTime1, surplusCallCount, time, timeLabel, tip, videoCallTipLayout,
          waitDesc, waitTime);
    }
    // Only break statements reach this line, so id names the first lookup that failed. For
    // example, if close through descTime2 resolve but end is missing, id is R.id.end and the
    // message is the fixed prefix followed by package:id/end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
