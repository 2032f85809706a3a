/*
 * Holds a PopupWindowUtil, a View and a JoinPoint as AspectJ closure state and, when run, hands
 * them to _lambda$creatMarkCompletedPoppupWindow$3_aroundBody20, ignoring the run arguments.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$OnMarkCompletedCancelClickClosure extends AroundClosure {
   public PopupWindowUtil$OnMarkCompletedCancelClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts are by position, so the creator must fill state in this order or a
      // ClassCastException follows.
      PopupWindowUtil._lambda$creatMarkCompletedPoppupWindow$3_aroundBody20((PopupWindowUtil)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
