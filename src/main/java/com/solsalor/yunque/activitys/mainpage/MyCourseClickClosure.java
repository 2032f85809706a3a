/*
 * Closure passed to BuriedAspect.clickAfter; run reads a MyCourseActivity, a view and a join point
 * from state indices 0 to 2 and calls MyCourseActivity.finishActivity.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyCourseClickClosure extends AroundClosure {

  public MyCourseClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MyCourseActivity.finishActivity((MyCourseActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
