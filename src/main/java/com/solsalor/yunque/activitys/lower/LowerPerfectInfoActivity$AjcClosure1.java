/*
 * Holds the activity, the clicked view and the join point as its state array, in that order. When
 * the click aspect runs it, it passes them to onClickAroundBody and returns null for the void
 * body.
 */
package com.solsalor.yunque.activitys.lower;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowerPerfectInfoActivity$AjcClosure1 extends AroundClosure {
  public LowerPerfectInfoActivity$AjcClosure1(Object[] closureState) {
    super(closureState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LowerPerfectInfoActivity.onClickAroundBody((LowerPerfectInfoActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
