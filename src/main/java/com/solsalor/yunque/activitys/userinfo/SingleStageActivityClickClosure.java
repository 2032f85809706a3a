/*
 * Closure passed to BuriedAspect for a tap in SingleStageActivity; run casts state[0] to the
 * activity and state[1] to the view, calls onClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleStageActivityClickClosure extends AroundClosure { 
  public SingleStageActivityClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ((SingleStageActivity) state[0]).onClick((View) state[1]);
    }
    return null;
  }
}
