/*
 * Closure handed to BuriedAspect.clickAfter by CheckDetailActivity.onLeftAreaClick; run unpacks
 * the activity, view and join point from its state and calls finishActivity, returning null.
 */
package com.solsalor.yunque.activitys.check;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*AroundClosure that runs the woven click handler*/
public class CheckDetailClickClosure extends AroundClosure
{
  public CheckDetailClickClosure(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CheckDetailActivity.finishActivity((CheckDetailActivity)state[0], (View)state[1], (JoinPoint)state[2]); return null;
  }
}
