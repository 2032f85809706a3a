/*
 * Wraps a captured activity and view so the aspect's closure call runs CHCCourseActivity.onClick;
 * state holds the activity at index 0 and the view at 1.
 */
package com.solsalor.yunque.activitys.chc;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*AroundClosure that runs the woven click handler*/
public class CHCCourseClickClosure extends AroundClosure
{
  public CHCCourseClickClosure(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((CHCCourseActivity) state[0]).onClick((View) state[1]); return null;
  }
}
