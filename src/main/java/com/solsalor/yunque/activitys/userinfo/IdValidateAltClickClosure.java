/*
 * Closure passed to BuriedAspect for a tap in IdValidateActivity; run takes the activity from
 * state[0] and the view from state[1], calls onLeftAreaClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdValidateAltClickClosure extends AroundClosure { 
  public IdValidateAltClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ((IdValidateActivity) state[0]).onLeftAreaClick((View) state[1]);
    }
    return null;
  }
}
