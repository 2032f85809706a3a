package com.solsalor.yunque.widget.dialog;

public class PushMessageConfirmDialog$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure
{
  public PushMessageConfirmDialog$AjcClosure1(java.lang.Object[] state)
  {
    super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args)
  {     
      // Forwards the confirm click to onConfirmButtonClickedBody, casting state in the order
      // {dialog, view, joinPoint}.
      com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog.onConfirmButtonClickedBody(
        (com.solsalor.yunque.widget.dialog.PushMessageConfirmDialog)state[0],
        (android
           .view
           .View)state[1],
         (org.aspectj.lang.JoinPoint)state[2]);
    
    return null;  }
}
