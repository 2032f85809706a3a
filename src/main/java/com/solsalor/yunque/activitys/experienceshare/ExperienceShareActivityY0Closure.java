/*
 * Stores the arguments of one click on ExperienceShareActivity so the tracking aspect can later
 * call openShareWebPage from stored state.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs ExperienceShareActivity.openShareWebPage.
public class ExperienceShareActivityY0Closure extends AroundClosure {
  public ExperienceShareActivityY0Closure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Only slot 0 (the activity) and slot 1 (the view) are read; null is returned because the call
    // yields no value.
    Object[] state = this.state;
    ((ExperienceShareActivity) state[0]).openShareWebPage((View) state[1]);
    return null;
  }
}
