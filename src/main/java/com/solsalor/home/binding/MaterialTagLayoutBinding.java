/*
 * Binds the material_tag_layout layout: a LinearLayout root holding an AutoNextLineLinearLayout
 * under the tag_layout ID plus confirm and reset ShapeTextViews. inflate creates the view tree,
 * and bind requires the three IDs in order. It returns a binding with all of them or throws with
 * the name of the first missing ID.
 */
package com.solsalor.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.solsalor.common.widget.AutoNextLineLinearLayout;
import com.solsalor.home.R;

public final class MaterialTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final ShapeTextView reset;

  @NonNull
  public final AutoNextLineLinearLayout tagLayout;

  private MaterialTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView confirm,
      @NonNull ShapeTextView reset, @NonNull AutoNextLineLinearLayout tagLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.reset = reset;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.material_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTagLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being sought, so the exception after a break names the missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      ShapeTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reset;
      ShapeTextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      AutoNextLineLinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MaterialTagLayoutBinding((LinearLayout) rootView, confirm, reset, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
