/*
 * Closure passed to BuriedAspect for a tap in SelectTechnicalTitleActivity; run unpacks activity,
 * view and join point from state[0..2], calls finishPage and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectTechnicalTitleClickClosure extends AroundClosure { 
  public SelectTechnicalTitleClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      SelectTechnicalTitleActivity.finishPage((SelectTechnicalTitleActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
