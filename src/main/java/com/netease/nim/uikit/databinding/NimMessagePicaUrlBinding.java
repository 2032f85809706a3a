/*
 * Binds the nim_message_pica_url layout: a ConstraintLayout root, also exposed as llMsgContainer,
 * containing a notification label, a RoundImageView image, a content text and a title text. The
 * inflate overloads inflate and then defer to bind, which also works on a tree inflated elsewhere.
 * bind resolves the four children in a fixed order (label, image, content, title). It throws a
 * NullPointerException naming the first one not found, so any later missing views go unreported in
 * that failure.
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
import com.solsalor.common.widget.RoundImageView;

public final class NimMessagePicaUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llMsgContainer;

  @NonNull
  public final TextView messageItemNotificationLabel;

  @NonNull
  public final RoundImageView msgImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NimMessagePicaUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llMsgContainer, @NonNull TextView messageItemNotificationLabel,
      @NonNull RoundImageView msgImg, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMsgContainer = llMsgContainer;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
    this.msgImg = msgImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessagePicaUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessagePicaUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only. When attachToParent is true, attaching happens
    // afterwards through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_pica_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessagePicaUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view, so it is taken without a lookup or null check.
      ConstraintLayout llMsgContainer = (ConstraintLayout) rootView;

      id = R.id.message_item_notification_label;
      TextView messageItemNotificationLabel = rootView.findViewById(id);
      if (messageItemNotificationLabel == null) {
        break missingId;
      }

      id = R.id.msg_img;
      RoundImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NimMessagePicaUrlBinding((ConstraintLayout) rootView, llMsgContainer,
          messageItemNotificationLabel, msgImg, tvContent, tvTitle);
    }
    // When the block is left by break, id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
