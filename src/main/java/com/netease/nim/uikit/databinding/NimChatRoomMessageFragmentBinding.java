/*
 * Gives the chat room message screen typed access to its list, audio playback frame, bottom bar,
 * timer and timer tip views, plus the root layout itself. The two inflate overloads build the
 * layout and delegate to bind; bind can also be used on a view inflated elsewhere. bind resolves
 * seven children by id and reuses the root for one more field, and it returns a holder only when
 * all lookups succeed, otherwise it throws naming the missing id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimChatRoomMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimChatRoomMessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull RelativeLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView rather than by the inflater, so the root is
    // returned already bound either way; a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_chat_room_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = (FrameLayout) rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // messageActivityLayout is the root view itself, not a child, so no lookup or null check
      // happens here and id still holds the previous one; getRoot and this field return the same
      // object.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      // Resource ids need not match field names: this field is found under
      // message_activity_list_view_container, and a missing container reports that id.
      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = (FrameLayout) rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = (RecyclerView) rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      // The Chronometer, tip text and tip container are checked one by one; for example, if the
      // timer exists but timer_tip does not, the break happens with id set to R.id.timer_tip.
      id = R.id.timer;
      Chronometer timer = (Chronometer) rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = (TextView) rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = (LinearLayout) rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      // All eight fields are non-null at this point, since each looked-up child passed its null
      // check and the root was supplied by the caller.
      return new NimChatRoomMessageFragmentBinding((RelativeLayout) rootView, layoutPlayAudio,
          messageActivityBottomLayout, messageActivityLayout, messageActivityListViewContainer,
          messageListView, timer, timerTip, timerTipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
