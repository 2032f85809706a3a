package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps a tab click; state[0] is the OnTabClickListener, not the activity itself.
 */
public class SingleStageInnerClickClosure extends AroundClosure { 
  public SingleStageInnerClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      SingleStageActivity.OnTabClickListener.handleTabClick((SingleStageActivity.OnTabClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
