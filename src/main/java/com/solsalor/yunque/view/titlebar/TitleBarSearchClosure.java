/*
 * Packs a TitleBarSearch, a View and a JoinPoint into an AspectJ around-closure state array, in
 * that index order. run() ignores its own arguments, passes them to TitleBarSearch.clearTextAction
 * and returns null.
 */
package com.solsalor.yunque.view.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleBarSearchClosure extends AroundClosure {
   public TitleBarSearchClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TitleBarSearch.clearTextAction((TitleBarSearch)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
