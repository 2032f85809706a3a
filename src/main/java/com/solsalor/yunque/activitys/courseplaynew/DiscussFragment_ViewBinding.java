/*
 * Binds DiscussFragment's RecyclerView, question TextView and ask layout from the source root, and
 * each view must be present with the expected type. Only the question view gets a click listener,
 * and unbind clears it.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;

public class DiscussFragment_ViewBinding implements Unbinder {
  private View tvQuestionView;

  @UiThread
  public DiscussFragment_ViewBinding(final DiscussFragment fragment, View source) {
    fragment.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion' and method 'onClick'");
    fragment.tvQuestion = Utils.castView(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener to fragment.onClick, which guards
    // against rapid double clicks on the question button.
    tvQuestionView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    fragment.layoutAsk = Utils.findRequiredViewAsType(source, R.id.layoutAsk, "field 'layoutAsk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The view reference is set to null after the first unbind, so a second unbind throws.
    if (tvQuestionView == null) throw new IllegalStateException("Bindings already cleared.");
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
  }
}
