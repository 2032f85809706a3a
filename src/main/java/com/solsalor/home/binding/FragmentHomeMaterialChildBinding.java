/*
 * Binds the fragment_home_material_child layout: a refreshable RecyclerView list and an
 * empty-state view with an image, title, description and button. inflate creates the layout and
 * passes it to bind, which checks the seven required IDs in order. It returns a binding holding
 * all of them, or throws naming the first ID it cannot find.
 */
package com.solsalor.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.solsalor.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeMaterialChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton emptyButton;

  @NonNull
  public final AppCompatTextView emptyDesc;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeMaterialChildBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeButton emptyButton, @NonNull AppCompatTextView emptyDesc,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatTextView emptyTitle,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView listRecycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyDesc = emptyDesc;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.listRecycleView = listRecycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a non-null parent is required
    // when attachToParent is true, because the root is then added with addView.
    View root = inflater.inflate(R.layout.fragment_home_material_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMaterialChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was absent.
    int id;
    // A null result breaks out of the labeled block and skips the constructor, falling through to
    // the exception below.
    missingId: {
      id = R.id.empty_button;
      ShapeButton emptyButton = rootView.findViewById(id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_desc;
      AppCompatTextView emptyDesc = rootView.findViewById(id);
      if (emptyDesc == null) {
        break missingId;
      }

      // The emptyImage field is found under the empty_img ID, whose name differs from the field's.
      id = R.id.empty_img;
      AppCompatImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.material_empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.material_list_recycle_view;
      RecyclerView listRecycleView = rootView.findViewById(id);
      if (listRecycleView == null) {
        break missingId;
      }

      id = R.id.material_refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new FragmentHomeMaterialChildBinding((FrameLayout) rootView, emptyButton, emptyDesc,
          emptyImage, emptyTitle, emptyView, listRecycleView, refreshLayout);
    }
    // Resolves the numeric ID to its resource name in package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
