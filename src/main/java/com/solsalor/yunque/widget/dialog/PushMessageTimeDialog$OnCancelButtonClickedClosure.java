/*
 * Holds the time dialog, the clicked View and its JoinPoint as closure state and, when run, passes
 * them to PushMessageTimeDialog.onCancelButtonClickedBody, ignoring the run arguments.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushMessageTimeDialog$OnCancelButtonClickedClosure extends AroundClosure {
   public PushMessageTimeDialog$OnCancelButtonClickedClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order matches the array built in onCancelButtonClicked: dialog, view, joinPoint.
      PushMessageTimeDialog.onCancelButtonClickedBody((PushMessageTimeDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
