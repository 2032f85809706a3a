package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that replays a click through showFilterAndCollapseAppBar; state holds the activity at 0,
 * the View at 1 and the JoinPoint at 2.
 */
public class CourseCategoryAltClickAdvice
  extends AroundClosure
{
  public CourseCategoryAltClickAdvice(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CourseCategoryActivity.showFilterAndCollapseAppBar((CourseCategoryActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
