/*
 * Holds one SkillEditDialog cancel tap for the tracking aspect. Its run method unpacks the dialog,
 * view and join point from state and calls cancelClickBody, which dismisses the dialog.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SkillEditDialog$CancelClickClosure extends AroundClosure {
  public SkillEditDialog$CancelClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SkillEditDialog.cancelClickBody((SkillEditDialog)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
