/*
 * AroundClosure whose state array holds the dialog, the clicked View and a JoinPoint. run passes
 * them to _lambda$init$0_aroundBody0, which dismisses the dialog, and returns null.
 */
package com.solsalor.yunque.widget.view.addselectview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UniformAddressSelectionDialog$AjcClosure1 extends AroundClosure {
   public UniformAddressSelectionDialog$AjcClosure1(Object[] paramArgs) {
      super(paramArgs);
   }

   @Override
   public Object run(Object[] paramArgs) {
      Object[] state = this.state;
      UniformAddressSelectionDialog._lambda$init$0_aroundBody0((UniformAddressSelectionDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
