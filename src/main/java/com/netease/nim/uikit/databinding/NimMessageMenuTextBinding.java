/*
 * Binds the nim_message_menu_text layout, a LinearLayout root with a single TextView whose ID is
 * copy. Both inflate overloads end in bind, which checks only that one child.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimMessageMenuTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  private NimMessageMenuTextBinding(@NonNull LinearLayout rootView, @NonNull TextView copy) {
    this.rootView = rootView;
    this.copy = copy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent for layout parameters only. A true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.nim_message_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageMenuTextBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block: a null lookup throws at once with the
    // resource name of the copy ID.
    int id = R.id.copy;
    TextView copy = rootView.findViewById(id);
    if (copy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new NimMessageMenuTextBinding((LinearLayout) rootView, copy);
  }
}
