/*
 * When around advice proceeds, run hands the stored arguments to
 * EnteringListFragment$7.onEnterClick, resuming the click it intercepted.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class EnteringListFragment7Closure extends org.aspectj.runtime.internal.AroundClosure {
  public EnteringListFragment7Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // state[0] is the target, state[1] the View, state[2] the JoinPoint; other types cause
    // ClassCastException.
    Object[] state = this.state;
    EnteringListFragment$7.onEnterClick((EnteringListFragment$7)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
