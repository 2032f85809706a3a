/*
 * Replays an intercepted click into FollowUpManageActivity$1.onClickBody once around advice
 * proceeds, taking its three arguments from the closure state.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class FollowUpManageClick1Closure extends org.aspectj.runtime.internal.AroundClosure {
  public FollowUpManageClick1Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // Slots 0 to 2 must hold the target, View and JoinPoint, or the casts throw.
    Object[] state = this.state;
    FollowUpManageActivity$1.onClickBody((FollowUpManageActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
