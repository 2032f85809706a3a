package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the click-tracking aspect runs the ShareTitleItem click handler.
public class ShareHeaderClickClosure extends AroundClosure {
  public ShareHeaderClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[0] is the listener whose click lambda was intercepted, followed by the View and the
    // JoinPoint.
    ((ShareTitleItem.OnShareTitleClickListener) state[0]).onClick((View) state[1]);
    return null;
  }
}
