/*
 * Stores the arguments of one row tap so the tracking aspect can later call
 * ShareContentDetailItem.handleClick from stored state.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs ShareContentDetailItem.handleClick.
public class ShareContentDetailItemClickClosure extends AroundClosure {
  public ShareContentDetailItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot order matches the array built in ShareContentDetailItem.onItemClick: item, view, join
    // point. The run argument is ignored.
    Object[] state = this.state;
    ShareContentDetailItem.handleClick((ShareContentDetailItem) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
