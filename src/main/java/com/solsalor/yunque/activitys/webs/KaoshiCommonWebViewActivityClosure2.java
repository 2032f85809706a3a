/*
 * Around closure for KaoshiCommonWebViewActivity: run ignores its args, casts state[0] to the
 * activity and state[1] to the clicked view, then calls onLeftAreaClick and returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KaoshiCommonWebViewActivityClosure2 extends AroundClosure {
   public KaoshiCommonWebViewActivityClosure2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ((KaoshiCommonWebViewActivity) state[0]).onLeftAreaClick((View) state[1]);
      return null;
   }
}
