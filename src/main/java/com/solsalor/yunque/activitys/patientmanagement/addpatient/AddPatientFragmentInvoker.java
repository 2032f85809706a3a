/*
 * Wraps a deferred call to AddPatientFragment.onViewClick as an AspectJ around-closure. run reads
 * the fragment, view and join point from the captured state array and ignores its own args.
 */
package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddPatientFragmentInvoker extends AroundClosure {
  public AddPatientFragmentInvoker(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AddPatientFragment.onViewClick(((AddPatientFragment)state[0]), (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
