/*
 * Connects PublishMessageDialog's annotated fields and handlers to views in its inflated layout;
 * ButterKnife.bind, called in onCreateView, builds it. The constructor looks up each id, casts the
 * view to the field's type, and attaches click and text listeners that forward to the dialog's
 * onClick and afterTextChanged. It keeps its own reference to every view that got a listener, so
 * unbind can detach those listeners later. unbind clears the dialog's view fields and those
 * listeners, and it may run only once.
 */
package com.solsalor.yunque.activitys.living;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.beauty.R;

public class PublishMessageDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private PublishMessageDialog target;

  private View askButtonView;

  private View closeView;

  private TextWatcher editTextWatcher;

  private View editTextView;

  private View sendView;

  private View parentLayoutView;

  @UiThread
  public PublishMessageDialog_ViewBinding(final PublishMessageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // each id bound here must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.fl_parent_layout, "field 'mParentLayout' and method 'onClick'");
    target.mParentLayout = Utils.castView(view, R.id.fl_parent_layout, "field 'mParentLayout'", LinearLayout.class);
    parentLayoutView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_send_msg, "field 'mEditText' and method 'afterTextChanged'");
    target.mEditText = Utils.castView(view, R.id.et_send_msg, "field 'mEditText'", EditText.class);
    editTextView = view;
    // Only afterTextChanged is forwarded; TextWatcher requires the other two callbacks, and they
    // do nothing.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvLastWords = Utils.findRequiredViewAsType(source, R.id.tv_last_words, "field 'tvLastWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_ask, "field 'mBtnAsk' and method 'onClick'");
    target.mBtnAsk = Utils.castView(view, R.id.cl_btn_ask, "field 'mBtnAsk'", ConstraintLayout.class);
    askButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvAskTip = Utils.findRequiredViewAsType(source, R.id.iv_ask_tip, "field 'mIvAskTip'", ImageView.class);
    target.mAskCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_ask, "field 'mAskCheckBox'", CheckBox.class);
    target.mTvask = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'mTvask'", TextView.class);
    // The send view has no field in the dialog, only a click handler, so this reference exists
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishMessageDialog target = this.target;
    // A second call throws instead of running again, because all view references were cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mEditText = null;
    target.mIvClose = null;
    target.tvLastWords = null;
    target.mBtnAsk = null;
    target.mIvAskTip = null;
    target.mAskCheckBox = null;
    target.mTvask = null;

    // Removing the listeners breaks each view's link back to the dialog, so a view that outlives
    // the fragment does not keep it reachable.
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    askButtonView.setOnClickListener(null);
    askButtonView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
