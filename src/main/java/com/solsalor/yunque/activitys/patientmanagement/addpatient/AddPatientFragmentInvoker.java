package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.view.View;

import h.a.b.a.a;

/**
 * Calls AddPatientFragment.onViewClick with the state array unpacked by position.
 */
public class AddPatientFragmentInvoker extends a {
  public AddPatientFragmentInvoker(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state must hold the fragment, the view and the h.a.a.a value in exactly this order.
    AddPatientFragment.onViewClick(((AddPatientFragment)state[0]), (View)state[1], (h.a.a.a)state[2]);
    return null;
  }
}
