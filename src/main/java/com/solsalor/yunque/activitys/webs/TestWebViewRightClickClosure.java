/*
 * Around closure built by TestWebViewRightClickListener.onClick; run ignores its args and passes
 * the stored listener, clicked view and join point to pushToResidentAfterAuth, returning null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestWebViewRightClickClosure extends AroundClosure {
   public TestWebViewRightClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TestWebViewRightClickListener.pushToResidentAfterAuth((TestWebViewRightClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
