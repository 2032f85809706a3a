/*
 * Runs around-advice for a CheapDialog click: the state array holds, in order, the CheapDialog,
 * the clicked View and the JoinPoint, and run ignores its own arguments, passes those three to
 * CheapDialog.onClickAdvice and returns null.
 */
package com.solsalor.yunque.activitys.studycard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
   public ClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CheapDialog.onClickAdvice((CheapDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
