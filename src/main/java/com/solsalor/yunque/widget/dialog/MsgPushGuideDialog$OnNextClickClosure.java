/*
 * Carries the dialog, clicked view and join point to BuriedAspect; run unpacks them from state and
 * calls onNextClick_aroundBody0 to show page two.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgPushGuideDialog$OnNextClickClosure extends AroundClosure {
  public MsgPushGuideDialog$OnNextClickClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    MsgPushGuideDialog.onNextClick_aroundBody0((MsgPushGuideDialog)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
