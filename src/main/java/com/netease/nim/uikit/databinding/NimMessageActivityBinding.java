/*
 * Wraps the message screen layout. Its LinearLayout root holds the app bar, toolbar, title bar,
 * the icBack, icPatient and icReport layouts, two tab labels, a name label and further containers.
 * bind looks up twelve views by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException with its resource name. messageFragmentContainer is never looked up; it is
 * the root itself, so it and getRoot return the same LinearLayout.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

public final class NimMessageActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Every other field is either this view or a view found under it by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final RelativeLayout icPatient;

  @NonNull
  public final RelativeLayout icReport;

  /**
   * Alias of the root view, so children added to it go directly under the screen's root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout place;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabResident;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Typed as the androidx appcompat Toolbar, so a view with this id of any other toolbar class
   * fails the cast during lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private NimMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout container,
      @NonNull RelativeLayout icBack, @NonNull RelativeLayout icPatient,
      @NonNull RelativeLayout icReport, @NonNull LinearLayout messageFragmentContainer,
      @NonNull RelativeLayout place, @NonNull LinearLayout tabLayout,
      @NonNull TextView tabMessage, @NonNull TextView tabResident,
      @NonNull LinearLayout titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.icBack = icBack;
    this.icPatient = icPatient;
    this.icReport = icReport;
    this.messageFragmentContainer = messageFragmentContainer;
    this.place = place;
    this.tabLayout = tabLayout;
    this.tabMessage = tabMessage;
    this.tabResident = tabResident;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps layout params from
    // parent while sending both cases through bind.
    View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups follow field order, which decides what gets reported when several views are absent.
    // Example: with both ic_patient and toolbar missing, ic_patient is checked fourth and toolbar
    // eleventh, so the exception names ic_patient.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_back;
      RelativeLayout icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_patient;
      RelativeLayout icPatient = rootView.findViewById(id);
      if (icPatient == null) {
        break missingId;
      }

      id = R.id.ic_report;
      RelativeLayout icReport = rootView.findViewById(id);
      if (icReport == null) {
        break missingId;
      }

      // No null check is needed here: rootView is cast, not searched, so this step can fail only
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout messageFragmentContainer = (LinearLayout) rootView;

      id = R.id.place;
      RelativeLayout place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_message;
      TextView tabMessage = rootView.findViewById(id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_resident;
      TextView tabResident = rootView.findViewById(id);
      if (tabResident == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many parameters share a type, so
      // a swapped pair would still compile and bind the wrong views.
      return new NimMessageActivityBinding((LinearLayout) rootView, appBarLayout, container,
          icBack, icPatient, icReport, messageFragmentContainer, place, tabLayout, tabMessage,
          tabResident, titleBar, toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
