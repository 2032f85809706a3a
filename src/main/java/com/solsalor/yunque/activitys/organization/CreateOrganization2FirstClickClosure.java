/*
 * An AspectJ closure for a click: slot 0 of the state array holds the activity and slot 1 the
 * clicked view, which is passed to onClick.
 */
package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateOrganization2FirstClickClosure extends AroundClosure {
  public CreateOrganization2FirstClickClosure(Object[] closureState) {
    super(closureState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((CreateOrganization2Activity) state[0]).onClick((View) state[1]);
    return null;
  }
}
