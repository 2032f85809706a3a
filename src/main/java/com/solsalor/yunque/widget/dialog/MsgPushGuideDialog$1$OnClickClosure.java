/*
 * Wraps the close-button click body in an AspectJ around-closure for BuriedAspect; run unpacks
 * listener, view and join point from state and calls onClick_aroundBody0.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgPushGuideDialog$1$OnClickClosure extends AroundClosure {
  public MsgPushGuideDialog$1$OnClickClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    MsgPushGuideDialog$1.onClick_aroundBody0((MsgPushGuideDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
