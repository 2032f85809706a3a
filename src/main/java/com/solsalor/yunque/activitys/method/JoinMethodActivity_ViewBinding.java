/*
 * Wires the views of a JoinMethodActivity layout into that activity's fields and later clears
 * them, under ButterKnife's Unbinder contract. A constructor finds each view by id in a source
 * view and casts it to the field's type. unbind drops the activity reference and nulls every
 * field, and it may run only once per binding.
 */
package com.solsalor.yunque.activitys.method;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.view.titlebar.TitleBar;
import com.tencent.qcloud.ugckit.R;

public class JoinMethodActivity_ViewBinding implements Unbinder {
  private JoinMethodActivity target;

  @UiThread
  public JoinMethodActivity_ViewBinding(JoinMethodActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinMethodActivity_ViewBinding(JoinMethodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rbNoWay = Utils.findRequiredViewAsType(source, R.id.rb_no_way, "field 'rbNoWay'", TextView.class);
    target.rbQuestionWay = Utils.findRequiredViewAsType(source, R.id.rb_question_way, "field 'rbQuestionWay'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.etRequest = Utils.findRequiredViewAsType(source, R.id.et_request, "field 'etRequest'", EditText.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.ivNoMethod = Utils.findRequiredViewAsType(source, R.id.iv_no_method, "field 'ivNoMethod'", ImageView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinMethodActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind reach the check above.
    this.target = null;

    target.titleBar = null;
    target.rbNoWay = null;
    target.rbQuestionWay = null;
    target.tvMethod = null;
    target.etRequest = null;
    target.tvAnswer = null;
    target.etAnswer = null;
    target.ivNoMethod = null;
    target.ivQuestion = null;
  }
}
