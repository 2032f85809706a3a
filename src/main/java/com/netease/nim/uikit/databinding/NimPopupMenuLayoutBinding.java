/*
 * Binds the nim_popup_menu_layout layout: a RelativeLayout root and the single PopupMenuListView
 * under it. Both inflate overloads delegate to bind, the only caller of the private constructor,
 * so instances never exist without the list view.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuListView;

public final class NimPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupMenuListView popmenuListview) {
    this.rootView = rootView;
    this.popmenuListview = popmenuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root keeps parent-derived layout parameters; attaching is
    // optional and requires parent to be non-null.
    View root = inflater.inflate(R.layout.nim_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popmenu_listview;
      // findViewById searches the root and its descendants; a view with this ID that is not a
      // PopupMenuListView throws ClassCastException.
      PopupMenuListView popmenuListview = (PopupMenuListView) rootView.findViewById(id);
      if (popmenuListview == null) {
        break missingId;
      }

      return new NimPopupMenuLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    // Reached only after the break, when id still holds popmenu_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
