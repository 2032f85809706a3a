package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays a click through onBackClick; state holds the activity at 0, the View at
 * 1 and the JoinPoint at 2.
 */
public class CourseCategoryFourthClickAdvice
  extends AroundClosure
{
  public CourseCategoryFourthClickAdvice(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((CourseCategoryActivity) state[0]).onBackClick((View) state[1]);
    return null;
  }
}
