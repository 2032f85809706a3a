/*
 * Holds direct references to the views of the fragment_home_material layout, so callers need no
 * findViewById calls of their own. inflate builds the layout and passes it to bind. bind looks up
 * every required ID in turn and either constructs the binding or throws, naming the first ID it
 * could not find. Only the root and the filter, search, tab, pager and place views are kept as
 * fields; the other looked-up views only have to exist.
 */
package com.solsalor.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.home.R;
import com.solsalor.view.ViewPagerFixedBug;

public final class FragmentHomeMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView filter1Text;

  @NonNull
  public final AppCompatTextView filter2Text;

  @NonNull
  public final AppCompatTextView filter3Text;

  @NonNull
  public final View filterLine;

  @NonNull
  public final RelativeLayout materialSearchTv;

  @NonNull
  public final SlidingTabLayout materialTabLayout;

  @NonNull
  public final View materialTabLayoutLine;

  @NonNull
  public final ViewPagerFixedBug materialViewPager;

  @NonNull
  public final View place;

  /**
   * Receives the title background, root content layout, search, title and title layout views but
   * stores none of them; bind still requires each of them to be present before it gets here.
   */
  private FragmentHomeMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView filter1Text, @NonNull AppCompatTextView filter2Text,
      @NonNull AppCompatTextView filter3Text, @NonNull View filterLine,
      @NonNull RelativeLayout materialSearchTv, @NonNull SlidingTabLayout materialTabLayout,
      @NonNull View materialTabLayoutLine, @NonNull ImageView materialTitleBg,
      @NonNull ViewPagerFixedBug materialViewPager, @NonNull View place,
      @NonNull LinearLayout rootContentLayout, @NonNull LinearLayout search,
      @NonNull LinearLayout title, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.filter1Text = filter1Text;
    this.filter2Text = filter2Text;
    this.filter3Text = filter3Text;
    this.filterLine = filterLine;
    this.materialSearchTv = materialSearchTv;
    this.materialTabLayout = materialTabLayout;
    this.materialTabLayoutLine = materialTabLayoutLine;
    this.materialViewPager = materialViewPager;
    this.place = place;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the root is
    // added by hand afterwards, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMaterialBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves the labeled block on the first null and skips the constructor; because
    // lookups run in this order, only the first missing ID is ever reported.
    missingId: {
      id = R.id.filter_1;
      AppCompatTextView filter1Text = rootView.findViewById(id);
      if (filter1Text == null) {
        break missingId;
      }

      id = R.id.filter_2;
      AppCompatTextView filter2Text = rootView.findViewById(id);
      if (filter2Text == null) {
        break missingId;
      }

      id = R.id.filter_3;
      AppCompatTextView filter3Text = rootView.findViewById(id);
      if (filter3Text == null) {
        break missingId;
      }

      id = R.id.filter_line;
      View filterLine = rootView.findViewById(id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.material_search_tv;
      RelativeLayout materialSearchTv = rootView.findViewById(id);
      if (materialSearchTv == null) {
        break missingId;
      }

      id = R.id.material_tabLayout;
      SlidingTabLayout materialTabLayout = rootView.findViewById(id);
      if (materialTabLayout == null) {
        break missingId;
      }

      id = R.id.material_tabLayoutLine;
      View materialTabLayoutLine = rootView.findViewById(id);
      if (materialTabLayoutLine == null) {
        break missingId;
      }

      id = R.id.material_titleBg;
      ImageView materialTitleBg = rootView.findViewById(id);
      if (materialTitleBg == null) {
        break missingId;
      }

      id = R.id.material_viewPager;
      ViewPagerFixedBug materialViewPager = rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.place;
      View place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      // The root itself is the content layout; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout rootContentLayout = (LinearLayout) rootView;

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootContentLayout is passed twice, once as the binding's root and once for its own
      // parameter.
      return new FragmentHomeMaterialBinding(rootContentLayout, filter1Text, filter2Text,
          filter3Text, filterLine, materialSearchTv, materialTabLayout,
          materialTabLayoutLine, materialTitleBg, materialViewPager, place, rootContentLayout,
          search, title, titleLayout);
    }
    // getResourceName gives the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
