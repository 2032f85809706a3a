/*
 * Stores the arguments of one click on ExperienceShareActivity so the tracking aspect can run the
 * click handler later from AroundClosure state.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs ExperienceShareActivity.finishOnClick.
public class ExperienceShareActivityV0Closure extends AroundClosure {
  public ExperienceShareActivityV0Closure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the slots as activity, view and join point; the array passed to run is ignored, and
    // null is returned because the handler returns nothing.
    ExperienceShareActivity.finishOnClick((ExperienceShareActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
