/*
 * Lets around advice resume a QiuqiuDialog detail click through run.
 */
package com.solsalor.yunque.widget.dialog;

public class QiuqiuDialog$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure
{
  public QiuqiuDialog$AjcClosure1(java.lang.Object[] state)
  {
    super(state);
  }

  /**
   * Calls onDetailClick on the stored dialog with the stored view; args is unused.
   */
  @Override
  public java.lang.Object run(java.lang.Object[] args)
  {     
      ((com.solsalor.yunque.widget.dialog.QiuqiuDialog) state[0]).onDetailClick((android.view.View) state[1]);
    
    return null;  }
}
