/*
 * Binds a simple title bar layout under a ConstraintLayout root. bind resolves six children by id:
 * two ImageViews, two TextViews and two plain Views. It reuses the root itself as titleActionbar,
 * so the binding exposes seven fields besides getRoot(). Lookups run in field order, and the first
 * id not found ends binding with a NullPointerException that names that resource.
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

public final class NimSimpleTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  /**
   * Typed as plain View, so any view class under this id is accepted; the same holds for place.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView midText;

  @NonNull
  public final View place;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  /**
   * This is not a child: bind assigns the root ConstraintLayout here, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout titleActionbar;

  private NimSimpleTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImg, @NonNull View line, @NonNull TextView midText,
      @NonNull View place, @NonNull ImageView rightImg, @NonNull TextView rightText,
      @NonNull ConstraintLayout titleActionbar) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.line = line;
    this.midText = midText;
    this.place = place;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.titleActionbar = titleActionbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSimpleTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached title bar with no parent, so its root gets no container-specific
    // LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSimpleTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; adding it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_simple_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSimpleTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set; the return at the end of the block needs
    // all six to succeed.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mid_text;
      TextView midText = rootView.findViewById(id);
      if (midText == null) {
        break missingId;
      }

      id = R.id.place;
      View place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.right_img;
      // findViewById is generic, so this assignment throws ClassCastException if the view under
      // right_img is not an ImageView.
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // This casts the root instead of searching, so it never takes the missing-id path; it only
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout titleActionbar = (ConstraintLayout) rootView;

      return new NimSimpleTitlebarBinding((ConstraintLayout) rootView, leftImg, line, midText,
          place, rightImg, rightText, titleActionbar);
    }
    // For example, if mid_text is missing, id was last set to mid_text, so the message names it
    // and place, right_img and right_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
