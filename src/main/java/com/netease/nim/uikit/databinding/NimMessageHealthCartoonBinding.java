/*
 * Holds typed references to the three child views of the nim_message_health_cartoon layout (a
 * title text, an image and a content text) under a ConstraintLayout root. Both inflate overloads
 * build the tree and finish in bind, or a caller can pass an already inflated root straight to
 * bind. bind resolves every view once, so later code reads the final fields instead of calling
 * findViewById again.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageHealthCartoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cartoonContent;

  @NonNull
  public final AppCompatImageView cartoonImg;

  @NonNull
  public final AppCompatTextView cartoonTitle;

  private NimMessageHealthCartoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cartoonContent, @NonNull AppCompatImageView cartoonImg,
      @NonNull AppCompatTextView cartoonTitle) {
    this.rootView = rootView;
    this.cartoonContent = cartoonContent;
    this.cartoonImg = cartoonImg;
    this.cartoonTitle = cartoonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageHealthCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageHealthCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while the caller decides whether to attach; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nim_message_health_cartoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageHealthCartoonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking the result, so a break leaves id naming the
    // first absent view. For example, if a layout lacks cartoon_img, the block breaks after
    // cartoon_content succeeds, and the message reports cartoon_img.
    missingId: {
      id = R.id.cartoon_content;
      AppCompatTextView cartoonContent = rootView.findViewById(id);
      if (cartoonContent == null) {
        break missingId;
      }

      id = R.id.cartoon_img;
      AppCompatImageView cartoonImg = rootView.findViewById(id);
      if (cartoonImg == null) {
        break missingId;
      }

      id = R.id.cartoon_title;
      AppCompatTextView cartoonTitle = rootView.findViewById(id);
      if (cartoonTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new NimMessageHealthCartoonBinding((ConstraintLayout) rootView, cartoonContent,
          cartoonImg, cartoonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
