/*
 * Stores the arguments of one click on ExperienceShareDetailActivity so the tracking aspect can
 * later call onLeftAreaClick from stored state.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs ExperienceShareDetailActivity.onLeftAreaClick.
public class ExperienceShareDetailActivityS0Closure extends AroundClosure {
  public ExperienceShareDetailActivityS0Closure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Only slot 0 (the activity) and slot 1 (the clicked view) are read; the run argument is
    // ignored and null is returned.
    Object[] state = this.state;
    ((ExperienceShareDetailActivity) state[0]).onLeftAreaClick((View) state[1]);
    return null;
  }
}
