/*
 * Stores the arguments of one row tap so the tracking aspect can later call
 * ShareContentItem.handleClick from stored state.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs ShareContentItem.handleClick.
public class ShareContentItemClickClosure extends AroundClosure {
  public ShareContentItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot order matches the array built in ShareContentItem.onItemClick: item, view, join point.
    // The run argument is ignored.
    Object[] state = this.state;
    ShareContentItem.handleClick((ShareContentItem) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
