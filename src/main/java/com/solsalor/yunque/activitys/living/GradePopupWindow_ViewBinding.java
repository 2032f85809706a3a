/*
 * Connects GradePopupWindow's annotated fields and handlers to views in the inflated layout. The
 * constructor looks up each required view and assigns it to the target field. It routes clicks on
 * the close, commit, parent and raw-id views to target.onClick, and edits in the advice field to
 * target.afterTextChanged. The views that carry listeners are kept so unbind can detach them, and
 * unbind may run only once.
 */
package com.solsalor.yunque.activitys.living;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.beauty.R;

public class GradePopupWindow_ViewBinding implements Unbinder {
  /**
   * Views carrying listeners are held only so unbind can remove those listeners.
   */
  private View closeView;

  private View adviceView;

  private TextWatcher adviceWatcher;

  private View commitView;

  private View anonymityView;

  private View parentView;

  @UiThread
  public GradePopupWindow_ViewBinding(final GradePopupWindow target, View source) {
    View view;
    // Each findRequired lookup throws IllegalStateException naming the field or method if the id
    // is absent from source, so every bound id must exist in the layout.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_isOk, "field 'mCheckBox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass; this is separate from the 2000 ms guard in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLastWords = Utils.findRequiredViewAsType(source, R.id.tv_lastWords, "field 'tvLastWords'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_advice, "field 'mEtOtherAdvice' and method 'afterTextChanged'");
    target.mEtOtherAdvice = Utils.castView(view, R.id.et_advice, "field 'mEtOtherAdvice'", EditText.class);
    adviceView = view;
    // Only afterTextChanged is forwarded; the other two callbacks do nothing.
    adviceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(adviceWatcher);
    target.mTvLivingNotFinish = Utils.findRequiredViewAsType(source, R.id.tvLivingNotFinish, "field 'mTvLivingNotFinish'", TextView.class);
    target.mLayoutAdviceEdit = Utils.findRequiredViewAsType(source, R.id.layoutAdviceEdit, "field 'mLayoutAdviceEdit'", LinearLayout.class);
    target.mLayoutAdvice = Utils.findRequiredViewAsType(source, R.id.layoutAdvice, "field 'mLayoutAdvice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    target.mTvOtherAdvice = Utils.findRequiredViewAsType(source, R.id.tvOtherAdvice, "field 'mTvOtherAdvice'", TextView.class);
    // The parent and raw-id views are looked up but assigned to no target field; the popup sees
    // them only through onClick.
    view = Utils.findRequiredView(source, com.solsalor.common.R.id.parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297858, "method 'onClick'");
    anonymityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // closeView doubles as the bound marker, so a second unbind throws.
    if (closeView == null) throw new IllegalStateException("Bindings already cleared.");
    closeView.setOnClickListener(null);
    ((TextView) adviceView).removeTextChangedListener(adviceWatcher);
    commitView.setOnClickListener(null);
    parentView.setOnClickListener(null);
    anonymityView.setOnClickListener(null);
    // Clearing these references releases the views from the binding; the target's own fields still
    // point at them.
    closeView = adviceView = commitView = parentView = anonymityView = null;
    adviceWatcher = null;
  }
}
