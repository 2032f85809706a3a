/*
 * Binds the recent-contacts screen layout under a FrameLayout root. bind looks up six children by
 * id: a ConstraintLayout, an ImageView, three TextViews and a MyRecycleView. It reuses the root
 * itself as messagesListLayout, so the binding exposes seven views besides getRoot(). Lookups run
 * in field order, and the first id not found ends binding with a NullPointerException that names
 * that resource.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.MyRecycleView;

public final class NimRecentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyBg;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyTitleSub;

  /**
   * This is not a separate child: bind assigns the root FrameLayout here, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout messagesListLayout;

  /**
   * Typed MyRecycleView, so the view under recycler_view must be that class or a subclass.
   */
  @NonNull
  public final MyRecycleView recyclerView;

  @NonNull
  public final TextView sendMessage;

  private NimRecentContactsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout emptyBg, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTitle, @NonNull TextView emptyTitleSub,
      @NonNull FrameLayout messagesListLayout, @NonNull MyRecycleView recyclerView,
      @NonNull TextView sendMessage) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.emptyTitleSub = emptyTitleSub;
    this.messagesListLayout = messagesListLayout;
    this.recyclerView = recyclerView;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no container-specific LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's LayoutParams without attaching it; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup below leaves id set and jumps past the return to the error path at the
    // end.
    missingId: {
      id = R.id.emptyBg;
      ConstraintLayout emptyBg = rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_title_sub;
      TextView emptyTitleSub = rootView.findViewById(id);
      if (emptyTitleSub == null) {
        break missingId;
      }

      // This step sits between two lookups but casts the root instead of searching, so it never
      // takes the missing-id path; it only throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout messagesListLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      // If this lookup fails, id is recycler_view, even though messagesListLayout was handled just
      // before it.
      MyRecycleView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both casts refer to the
      // same object.
      return new NimRecentContactsBinding((FrameLayout) rootView, emptyBg, emptyIcon, emptyTitle,
          emptyTitleSub, messagesListLayout, recyclerView, sendMessage);
    }
    // For example, if empty_title_sub and send_message are both absent, only empty_title_sub is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
