/*
 * Wraps a certificate screen's right-side click so it can be passed to an around advice. Its run
 * method ignores its argument array, unpacks the activity, view and join point stored at
 * construction, and calls saveOnRightClick.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateFirstClickClosure extends AroundClosure {
  public CertificateFirstClickClosure(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    MyCertificateActivity.saveOnRightClick((MyCertificateActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
