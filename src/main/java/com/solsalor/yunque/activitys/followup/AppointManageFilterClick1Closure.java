/*
 * Resumes an intercepted click by handing the stored arguments to the static
 * AppointManageFilterActivity.closeActivity once around advice proceeds.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class AppointManageFilterClick1Closure extends org.aspectj.runtime.internal.AroundClosure {
  public AppointManageFilterClick1Closure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    // Expects state[0] the target, state[1] the View, state[2] the JoinPoint; the advice gets null
    // back.
    Object[] state = this.state;
    AppointManageFilterActivity.closeActivity((AppointManageFilterActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
