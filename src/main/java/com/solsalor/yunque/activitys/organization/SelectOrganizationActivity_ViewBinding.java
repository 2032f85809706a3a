/*
 * Binds the activity's views from a source view and connects the cancel text to the activity's
 * onClick, and unbind undoes this. Each lookup through Utils fails at once when a required id is
 * missing, naming the field in the message. The cancel text uses a DebouncingOnClickListener,
 * which ignores repeat clicks that come in quick succession. unbind clears every bound field and
 * the listener, and a second call throws IllegalStateException.
 */
package com.solsalor.yunque.activitys.organization;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class SelectOrganizationActivity_ViewBinding<T extends SelectOrganizationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View cancelView;

  @UiThread
  public SelectOrganizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.org_title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mHospitalRv = Utils.findRequiredViewAsType(source, R.id.org_recycler, "field 'mHospitalRv'", RecyclerView.class);
    target.mSearchEv = Utils.findRequiredViewAsType(source, R.id.org_search_organization, "field 'mSearchEv'", EditText.class);
    target.mSerachIcon = Utils.findRequiredViewAsType(source, R.id.org_search_icon, "field 'mSerachIcon'", ImageView.class);
    // Looked up as a plain View first, because the same view serves both the field and the click
    // binding.
    View view = Utils.findRequiredView(source, R.id.org_search_cancel, "field 'mSerachCancelTv' and method 'onClick'");
    target.mSerachCancelTv = Utils.castView(view, R.id.org_search_cancel, "field 'mSerachCancelTv'", TextView.class);
    cancelView = view;
    cancelView.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mHospitalRv = null;
    target.mSearchEv = null;
    target.mSerachIcon = null;
    target.mSerachCancelTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
