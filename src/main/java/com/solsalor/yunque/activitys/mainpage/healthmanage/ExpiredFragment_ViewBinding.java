/*
 * Connects ExpiredFragment's four layout fields and its tv_login click handler to views in the
 * inflated layout, and clears them on unbind. Binding fails through findRequired* if a view id is
 * absent; unbinding nulls the fields, detaches the click listener and drops the target.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;

public class ExpiredFragment_ViewBinding<T extends ExpiredFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View loginView;

  @UiThread
  public ExpiredFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.experied_expanded_listview, "field 'mExpandableListView'", ExpandableListView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", LinearLayout.class);
    target.dataEmpty = Utils.findRequiredViewAsType(source, R.id.layout_data_empty, "field 'dataEmpty'", LinearLayout.class);
    target.layoutWithoutPlan = Utils.findRequiredViewAsType(source, R.id.layout_without_plan, "field 'layoutWithoutPlan'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'Onclick'");
    loginView = view;
    // DebouncingOnClickListener ignores rapid repeated taps before forwarding to Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandableListView = null;
    target.layoutLogin = null;
    target.dataEmpty = null;
    target.layoutWithoutPlan = null;

    loginView.setOnClickListener(null);
    loginView = null;

    // A null target marks the bindings as cleared.
    this.target = null;
  }
}
