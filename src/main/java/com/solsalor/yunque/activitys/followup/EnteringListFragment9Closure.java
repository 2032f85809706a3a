/*
 * Lets around advice proceed into EnteringListFragment$9.onQuickPushClick with the arguments
 * captured when the click was intercepted.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class EnteringListFragment9Closure extends org.aspectj.runtime.internal.AroundClosure {
  public EnteringListFragment9Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // Index 0 holds the target, 1 the View, 2 the JoinPoint; mismatches throw ClassCastException.
    Object[] state = this.state;
    EnteringListFragment$9.onQuickPushClick((EnteringListFragment$9)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
