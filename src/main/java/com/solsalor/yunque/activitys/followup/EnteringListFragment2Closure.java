/*
 * Replays an intercepted click into EnteringListFragment$2.onOutsideClick when around advice
 * proceeds, reading its arguments from the closure state.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class EnteringListFragment2Closure extends org.aspectj.runtime.internal.AroundClosure {
  public EnteringListFragment2Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // Expects the target, View and JoinPoint at indexes 0 to 2; proceed gets null returned.
    Object[] state = this.state;
    EnteringListFragment$2.onOutsideClick((EnteringListFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
