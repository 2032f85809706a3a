/*
 * Wraps the message list fragment layout, rooted in a FitSystemFrameLayout. The root holds a
 * MsgBkImageView background, a FitSystemLinearLayout, a list container with the message
 * RecyclerView, a team notify panel, an audio play frame, and a timer tip with its container. bind
 * looks up eight children by id and stops at the first missing one with a NullPointerException
 * naming it. rootLayout is the root itself, not a child found by search, so getRoot and rootLayout
 * return one object.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.common.ui.widget.FitSystemFrameLayout;
import com.netease.nim.uikit.common.ui.widget.FitSystemLinearLayout;

public final class NimMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final FitSystemFrameLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * The view with this id must be a MsgBkImageView or a subclass of it, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final FitSystemLinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  /**
   * Alias of the root view; it is cast from rootView in bind and never looked up by id.
   */
  @NonNull
  public final FitSystemFrameLayout rootLayout;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimMessageFragmentBinding(@NonNull FitSystemFrameLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull FitSystemLinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull FitSystemFrameLayout rootLayout,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rootLayout = rootLayout;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public FitSystemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params; the addView
    // below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The ids mix camelCase and snake_case because each R.id constant takes its name from the id
    // written in the layout, so each one must match that id exactly.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = rootView.findViewById(id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      id = R.id.messageActivityLayout;
      FitSystemLinearLayout messageActivityLayout = rootView.findViewById(id);
      if (messageActivityLayout == null) {
        break missingId;
      }

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      // Example: if messageListView is missing, the four earlier lookups succeed and id holds
      // R.id.messageListView at the break. The message names it, and the later views are never
      // searched.
      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      // The cast runs in the middle of the sequence. With a root of another type, it throws
      // ClassCastException after five lookups have passed and before the team notify panel is
      // checked.
      FitSystemFrameLayout rootLayout = (FitSystemFrameLayout) rootView;

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = rootView.findViewById(id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      return new NimMessageFragmentBinding((FitSystemFrameLayout) rootView, layoutPlayAudio,
          messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
          messageListView, rootLayout, teamNotifyBarPanel, timerTip, timerTipContainer);
    }
    // Resolves the int id to its full resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
