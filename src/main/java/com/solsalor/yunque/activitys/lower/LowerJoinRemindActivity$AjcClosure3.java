/*
 * AspectJ around-closure for the title-bar left click; run ignores its argument and passes the
 * stored activity, view and join point to onTitleLeftClickBody, returning null.
 */
package com.solsalor.yunque.activitys.lower;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowerJoinRemindActivity$AjcClosure3 extends AroundClosure {
  public LowerJoinRemindActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LowerJoinRemindActivity.onTitleLeftClickBody((LowerJoinRemindActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
