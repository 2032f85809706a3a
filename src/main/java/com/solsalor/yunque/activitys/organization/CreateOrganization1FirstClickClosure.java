/*
 * An AspectJ closure for a click: slot 0 of the state array holds the activity and slot 1 the
 * clicked view, which is passed to onClick.
 */
package com.solsalor.yunque.activitys.organization;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateOrganization1FirstClickClosure extends AroundClosure {
  public CreateOrganization1FirstClickClosure(Object[] closureState) {
    super(closureState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((CreateOrganization1Activity) state[0]).onClick((View) state[1]);
    return null;
  }
}
