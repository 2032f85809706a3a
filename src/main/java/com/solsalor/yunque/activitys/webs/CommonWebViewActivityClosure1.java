/*
 * Around closure for CommonWebViewActivity: run ignores its args, casts state[0] to the activity
 * and state[1] to the clicked view, calls onRightAreaClick, and returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewActivityClosure1 extends AroundClosure {
   public CommonWebViewActivityClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ((CommonWebViewActivity) state[0]).onRightAreaClick((View) state[1]);
      return null;
   }
}
