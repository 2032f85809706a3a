/*
 * Holds one WorkstationPushDialog close tap for the tracking aspect. Its run method unpacks the
 * dialog, view and join point from state and calls closeClickBody to dismiss.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class WorkstationPushDialog$CloseClickClosure extends AroundClosure {
  public WorkstationPushDialog$CloseClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WorkstationPushDialog.closeClickBody((WorkstationPushDialog)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
