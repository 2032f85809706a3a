/*
 * Inflates the me_a_main layout and keeps typed references to its views, so callers avoid repeated
 * lookups. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * only when asked, then pass the root to bind. bind checks each required child and builds the
 * instance; if a child is missing, it throws an exception that names that view's resource.
 */
package com.solsalor.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solsalor.me.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton testButton;

  private MainBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton testButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.testButton = testButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false while still supplying the parent lets the inflater build layout parameters
    // from that parent, while this method keeps control of whether addView runs.
    View root = inflater.inflate(R.layout.me_a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each required child is looked up; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the resource that
    // was not found; the block returns only when every lookup succeeds.
    missingId: {
      id = R.id.mb_test;
      AppCompatButton testButton = rootView.findViewById(id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the root element of the layout has to be that
      // type.
      return new MainBinding((LinearLayoutCompat) rootView, testButton, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
