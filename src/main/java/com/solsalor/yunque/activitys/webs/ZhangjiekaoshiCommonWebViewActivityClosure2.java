/*
 * Around closure whose run ignores its args and passes the stored activity, clicked view and join
 * point (slots 0, 1, 2) to the static ZhangjiekaoshiCommonWebViewActivity.finishWithRefresh, then
 * returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhangjiekaoshiCommonWebViewActivityClosure2 extends AroundClosure {
   public ZhangjiekaoshiCommonWebViewActivityClosure2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZhangjiekaoshiCommonWebViewActivity.finishWithRefresh((ZhangjiekaoshiCommonWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
