/*
 * Closure that, when the aspect runs it, calls TestCourseActivity.onLeftAreaClick with the view
 * stored at index 1 of its state; the arguments passed to run are ignored.
 */
package com.solsalor.yunque.activitys.chc;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*AroundClosure that runs the woven click handler*/
public class TestCourseClickClosure extends AroundClosure
{
  public TestCourseClickClosure(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((TestCourseActivity) state[0]).onLeftAreaClick((View) state[1]); return null;
  }
}
