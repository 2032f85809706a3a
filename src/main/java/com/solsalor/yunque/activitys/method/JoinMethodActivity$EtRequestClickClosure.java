package com.solsalor.yunque.activitys.method;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onRequestClickBody with the activity, view and join point captured in state, in that order.
 */
public class JoinMethodActivity$EtRequestClickClosure extends AroundClosure {


  public JoinMethodActivity$EtRequestClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JoinMethodActivity.onRequestClickBody((JoinMethodActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
