/*
 * Lets around advice proceed with an intercepted click by calling
 * EnteringListFragment$10.onCancelClick with the captured target, View and JoinPoint.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class EnteringListFragment10Closure extends org.aspectj.runtime.internal.AroundClosure {
  public EnteringListFragment10Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // The three state slots must follow that order, or the casts throw.
    Object[] state = this.state;
    EnteringListFragment$10.onCancelClick((EnteringListFragment$10)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
