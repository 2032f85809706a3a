/*
 * Stores the arguments of one placeholder tap so the tracking aspect can later call
 * ShareNoneContentItem.handleClick from stored state.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs ShareNoneContentItem.handleClick.
public class ShareNoneContentItemClickClosure extends AroundClosure {
  public ShareNoneContentItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot order matches the array built in ShareNoneContentItem.onItemClick: item, view, join
    // point. The run argument is ignored.
    Object[] state = this.state;
    ShareNoneContentItem.handleClick((ShareNoneContentItem) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
