/*
 * Wraps a certificate screen's left-side click so it can be passed to an around advice. Its run
 * method ignores its argument array, unpacks the activity, view and join point stored at
 * construction, and calls finishOnLeftClick.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateSecondClickClosure extends AroundClosure {
  public CertificateSecondClickClosure(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    MyCertificateActivity.finishOnLeftClick((MyCertificateActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
