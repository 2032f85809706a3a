package com.solsalor.yunque.widget.view.addselectview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ AroundClosure whose state array holds the selector, the clicked View and a JoinPoint.
 * run passes them in that order to UniformAddressSelectionSelector.onClick_aroundBody0 and returns
 * null.
 */
public class UniformAddressSelectionSelector$AjcClosure1 extends AroundClosure {
   public UniformAddressSelectionSelector$AjcClosure1(Object[] paramArgs) {
      super(paramArgs);
   }

   @Override
   public Object run(Object[] paramArgs) {
      Object[] state = this.state;
      UniformAddressSelectionSelector.onClick_aroundBody0((UniformAddressSelectionSelector)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
