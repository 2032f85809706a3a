/*
 * Resumes an intercepted click by forwarding the closure's captured target, View and JoinPoint to
 * EnteringListFragment$8.onChangePlanClick.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class EnteringListFragment8Closure extends org.aspectj.runtime.internal.AroundClosure {
  public EnteringListFragment8Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // The slot order must match the casts; the advice receives null from run.
    Object[] state = this.state;
    EnteringListFragment$8.onChangePlanClick((EnteringListFragment$8)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
