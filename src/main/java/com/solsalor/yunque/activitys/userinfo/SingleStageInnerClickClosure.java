/*
 * Closure passed to BuriedAspect for a tab tap; run casts state[0] to
 * SingleStageActivity.OnTabClickListener and state[1] to the view, calls onClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleStageInnerClickClosure extends AroundClosure { 
  public SingleStageInnerClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ((SingleStageActivity.OnTabClickListener) state[0]).onClick((View) state[1]);
    }
    return null;
  }
}
