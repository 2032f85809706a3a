/*
 * Holds a PopupWindowUtil, a Handler, a View and a JoinPoint as AspectJ closure state and, when
 * run, hands them to _lambda$creatMarkCompletedPoppupWindow$1_aroundBody24, ignoring the run
 * arguments.
 */
package com.solsalor.yunque.widget.dialog;

import android.os.Handler;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$OnMarkUncompletedClickClosure extends AroundClosure {
   public PopupWindowUtil$OnMarkUncompletedClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts are by position, so the creator must put the Handler second or a
      // ClassCastException follows.
      PopupWindowUtil._lambda$creatMarkCompletedPoppupWindow$1_aroundBody24((PopupWindowUtil)state[0], (Handler)state[1], (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
