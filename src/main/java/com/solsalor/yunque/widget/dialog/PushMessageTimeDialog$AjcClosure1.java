/*
 * Wraps a PushMessageTimeDialog cancel-button click as an AspectJ around closure, so advice can
 * execute the original click body by calling run.
 */
package com.solsalor.yunque.widget.dialog;

public class PushMessageTimeDialog$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure
{
  public PushMessageTimeDialog$AjcClosure1(java.lang.Object[] state)
  {
    super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args)
  {     
      // Reads only state, cast as {dialog, view, joinPoint}, so a different order in the stored
      // array fails with ClassCastException.
      com.solsalor.yunque.widget.dialog.PushMessageTimeDialog.onCancelButtonClickedBody(
        (com.solsalor.yunque.widget.dialog.PushMessageTimeDialog)state[0],
        (android
           .view
           .View)state[1],
         (org.aspectj.lang.JoinPoint)state[2]);
    
    // Always returns null, whatever the body does.
    return null;  }
}
