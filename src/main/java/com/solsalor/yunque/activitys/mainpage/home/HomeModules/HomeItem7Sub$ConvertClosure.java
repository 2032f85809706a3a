/*
 * AspectJ around-closure that, when run, unpacks the item, clicked view and join point saved in
 * its state array and calls the row-click body of HomeItem7Sub.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItem7Sub$ConvertClosure extends AroundClosure {
   public HomeItem7Sub$ConvertClosure(Object[] conversionState) { super(conversionState); }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indexes must match the array built in the row lambda of convert: item at 0, view at 1,
      // join point at 2.
      HomeItem7Sub._lambda$convert$0_aroundBody2((HomeItem7Sub)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
