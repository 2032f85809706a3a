/*
 * Closure passed to BuriedAspect for a tap in IdValidateActivity; run casts state[0] to the
 * activity and state[1] to the view, calls onRightAreaClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdValidateSecondClickClosure extends AroundClosure { 
  public IdValidateSecondClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ((IdValidateActivity) state[0]).onRightAreaClick((View) state[1]);
    }
    return null;
  }
}
