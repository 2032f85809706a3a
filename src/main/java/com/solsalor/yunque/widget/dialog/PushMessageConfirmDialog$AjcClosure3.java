/*
 * Wraps a PushMessageConfirmDialog left-button click as an AspectJ around closure, so advice can
 * execute the original click body by calling run.
 */
package com.solsalor.yunque.widget.dialog;

public class PushMessageConfirmDialog$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure
{
  public PushMessageConfirmDialog$AjcClosure3(java.lang.Object[] state)
  {
    super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args)
  {     
      // Reads only state, cast as {dialog, view, joinPoint}, so a different order in the stored
      // array fails with ClassCastException.
      com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog.onLeftButtonClickedBody(
        (com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog)state[0],
        (android
           .view
           .View)state[1],
         (org.aspectj.lang.JoinPoint)state[2]);
    
    // Always returns null, whatever the body does.
    return null;  }
}
