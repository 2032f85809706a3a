/*
 * Binds QuestionBankSelectActivity's title bar and list by view id and routes clicks on the
 * confirm view to its onClick through a debouncing listener. unbind clears the fields and that
 * listener.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.view.titlebar.TitleBar;

public class QuestionBankSelectActivity_ViewBinding implements Unbinder {
  private QuestionBankSelectActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131296596;

  @UiThread
  public QuestionBankSelectActivity_ViewBinding(final QuestionBankSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, 2131299578, "field 'mTitleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131298952, "field 'recyclerView'", RecyclerView.class);
    // Throws if the layout lacks this view, naming the method in the message.
    view = Utils.findRequiredView(source, 2131296596, "method 'onClick'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankSelectActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class that holds target.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
