/*
 * AspectJ around-closure for the add-again click; run ignores its argument and passes the stored
 * activity, view and join point to onAddAgainClickBody, returning null.
 */
package com.solsalor.yunque.activitys.lower;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowerJoinRemindActivity$AjcClosure1 extends AroundClosure {
  public LowerJoinRemindActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LowerJoinRemindActivity.onAddAgainClickBody((LowerJoinRemindActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
