/*
 * Around closure that lets AspectJ click advice proceed into the customer-service activity's
 * contact-click handler.
 */
package com.solsalor.yunque.activitys.kefu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerServiceClickClosure extends AroundClosure {
   public CustomerServiceClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state array must hold the activity, the clicked view and the join point in that order;
      // run ignores its args and returns null.
      CustomerServiceActivity.handleContactClick((CustomerServiceActivity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
