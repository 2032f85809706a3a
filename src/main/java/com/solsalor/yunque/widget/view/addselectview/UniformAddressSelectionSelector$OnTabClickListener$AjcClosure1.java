package com.solsalor.yunque.widget.view.addselectview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AroundClosure for the selector's tab listener. run casts state[0] to OnTabClickListener,
 * state[1] to View and state[2] to JoinPoint, calls OnTabClickListener.onClick_aroundBody0, and
 * returns null.
 */
public class UniformAddressSelectionSelector$OnTabClickListener$AjcClosure1 extends AroundClosure {
   public UniformAddressSelectionSelector$OnTabClickListener$AjcClosure1(Object[] paramArgs) {
      super(paramArgs);
   }

   @Override
   public Object run(Object[] paramArgs) {
      Object[] state = this.state;
      UniformAddressSelectionSelector.OnTabClickListener.onClick_aroundBody0((UniformAddressSelectionSelector.OnTabClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
