/*
 * Keeps the activity, clicked view and join point in its state array; when BuriedAspect proceeds,
 * run hands them to closeActivity, which finishes the page, and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseActivityClosure extends AroundClosure {
  public CloseActivityClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] parameters) {
    Object[] state = this.state;
    DownloadEagleCertificateActivity.closeActivity((DownloadEagleCertificateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
