/*
 * Closure passed to BuriedAspect for a tap in IdValidateActivity; run takes the activity from
 * state[0] and the view from state[1], calls onEducationClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdValidateClickClosure extends AroundClosure { 
  public IdValidateClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ((IdValidateActivity) state[0]).onEducationClick((View) state[1]);
    }
    return null;
  }
}
