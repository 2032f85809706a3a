package com.solsalor.yunque.activitys.mainpage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the FiveItem click arguments and runs its click handler for the tracking aspect.
 */
public class FiveItemClosure extends AroundClosure {

  public FiveItemClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order must match the args array built in FiveItem.onItemClick.
    FiveItem.performClick((FiveItem) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
