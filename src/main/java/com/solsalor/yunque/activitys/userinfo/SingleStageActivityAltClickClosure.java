/*
 * Closure passed to BuriedAspect for a tap in SingleStageActivity; run unpacks activity, view and
 * join point from state[0..2], calls SingleStageActivity.handleAltClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleStageActivityAltClickClosure extends AroundClosure { 
  public SingleStageActivityAltClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      SingleStageActivity.handleAltClick((SingleStageActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
