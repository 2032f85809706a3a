/*
 * Wraps a deferred call to AddPatientActivity.closeActivity as an AspectJ around-closure. run
 * reads the activity, view and join point from the captured state array and ignores its own args.
 */
package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddPatientActivityInvoker extends AroundClosure {
  public AddPatientActivityInvoker(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AddPatientActivity.closeActivity(((AddPatientActivity)state[0]), (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
