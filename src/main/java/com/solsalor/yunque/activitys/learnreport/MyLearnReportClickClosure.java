/*
 * Around closure that lets AspectJ click advice proceed into the learn-report activity's close
 * handler.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyLearnReportClickClosure extends AroundClosure {
   public MyLearnReportClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state array must hold the activity, the clicked view and the join point in that order;
      // run ignores its args and returns null.
      MyLearnReportActivity.closeActivity((MyLearnReportActivity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
