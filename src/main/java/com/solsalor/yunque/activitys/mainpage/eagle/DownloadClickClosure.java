/*
 * Keeps the listener, clicked view and join point in its state array; when BuriedAspect proceeds,
 * run hands them to onDownloadClicked and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadClickClosure extends AroundClosure {
  public DownloadClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] parameters) {
    Object[] state = this.state;
    DownloadClickListener.onDownloadClicked((DownloadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
