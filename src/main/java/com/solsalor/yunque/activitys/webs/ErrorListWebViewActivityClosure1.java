/*
 * Around closure for ErrorListWebViewActivity: run ignores its args, casts state[0] to the
 * activity and state[1] to the clicked view, then calls onRightAreaClick and returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorListWebViewActivityClosure1 extends AroundClosure {
   public ErrorListWebViewActivityClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ((ErrorListWebViewActivity) state[0]).onRightAreaClick((View) state[1]);
      return null;
   }
}
