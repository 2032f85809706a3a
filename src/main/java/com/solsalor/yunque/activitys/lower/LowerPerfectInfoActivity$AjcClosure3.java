/*
 * Holds the activity, the clicked view and the join point as its state array, in that order. When
 * the click aspect runs it, it passes them to onNextClickAroundBody and returns null for the void
 * body.
 */
package com.solsalor.yunque.activitys.lower;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowerPerfectInfoActivity$AjcClosure3 extends AroundClosure {
  public LowerPerfectInfoActivity$AjcClosure3(Object[] closureState) {
    super(closureState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LowerPerfectInfoActivity.onNextClickAroundBody((LowerPerfectInfoActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
