/*
 * Holds the dialog, the clicked View and its JoinPoint as closure state and, when run, passes them
 * to PushMessageConfirmDialog.onConfirmButtonClickedBody, ignoring the run arguments.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushMessageConfirmDialog$OnConfirmButtonClickedClosure extends AroundClosure {
   public PushMessageConfirmDialog$OnConfirmButtonClickedClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order matches the array built in onConfirmButtonClicked: dialog, view,
      // joinPoint.
      PushMessageConfirmDialog.onConfirmButtonClickedBody((PushMessageConfirmDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
