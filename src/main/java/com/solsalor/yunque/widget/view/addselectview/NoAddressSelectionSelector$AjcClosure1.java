/*
 * Wraps a call to NoAddressSelectionSelector.onClick_aroundBody0 as an AspectJ AroundClosure. run
 * unpacks the state array as selector, clicked View and JoinPoint, in that order, and returns
 * null.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoAddressSelectionSelector$AjcClosure1 extends AroundClosure {
   public NoAddressSelectionSelector$AjcClosure1(Object[] paramArgs) {
      super(paramArgs);
   }

   @Override
   public Object run(Object[] paramArgs) {
      Object[] state = this.state;
      NoAddressSelectionSelector.onClick_aroundBody0((NoAddressSelectionSelector)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
