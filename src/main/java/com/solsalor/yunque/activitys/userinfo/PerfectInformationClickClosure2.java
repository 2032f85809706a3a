/*
 * Closure passed to BuriedAspect for an error-view tap; run unpacks activity, view and join point
 * from state[0..2], calls PerfectInformationActivity.onErrorViewClick_aroundBody2 and returns
 * null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PerfectInformationClickClosure2 extends AroundClosure { 
  public PerfectInformationClickClosure2(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      PerfectInformationActivity.onErrorViewClick_aroundBody2((PerfectInformationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
