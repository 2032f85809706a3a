/*
 * AspectJ AroundClosure for the selector's tab listener. run passes state[0] as the
 * OnTabClickListener, state[1] as the View and state[2] as the JoinPoint to
 * OnTabClickListener.onClick_aroundBody0, then returns null.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoAddressSelectionSelector$OnTabClickListener$AjcClosure1 extends AroundClosure {
   public NoAddressSelectionSelector$OnTabClickListener$AjcClosure1(Object[] paramArgs) {
      super(paramArgs);
   }

   @Override
   public Object run(Object[] paramArgs) {
      Object[] state = this.state;
      NoAddressSelectionSelector.OnTabClickListener.onClick_aroundBody0((NoAddressSelectionSelector.OnTabClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
