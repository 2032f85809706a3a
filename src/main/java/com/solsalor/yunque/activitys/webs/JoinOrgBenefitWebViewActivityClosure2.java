/*
 * Around closure whose run ignores its args and hands the stored activity, clicked view and join
 * point (slots 0, 1, 2) to JoinOrgBenefitWebViewActivity.finishWithRefreshFromBack, returning
 * null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinOrgBenefitWebViewActivityClosure2 extends AroundClosure {
   public JoinOrgBenefitWebViewActivityClosure2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      JoinOrgBenefitWebViewActivity.finishWithRefreshFromBack((JoinOrgBenefitWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
