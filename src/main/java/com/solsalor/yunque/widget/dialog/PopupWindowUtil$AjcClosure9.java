/*
 * Lets AspectJ around advice run a PopupWindowUtil view callback later: the constructor stores its
 * inputs, and run replays them into the captured body.
 */
package com.solsalor.yunque.widget.dialog;

public class PopupWindowUtil$AjcClosure9 extends org.aspectj.runtime.internal.AroundClosure
{
  public PopupWindowUtil$AjcClosure9(java.lang.Object[] state)
  {
    super(state);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args)
  {
      // Ignores args and casts state as {util, view, joinPoint}, so the stored array must keep
      // that order.
      com.solsalor.yunque.widget.dialog.PopupWindowUtil._lambda$createDealWithApply$9_aroundBody8(
          (com.solsalor.yunque.widget.dialog.PopupWindowUtil)state[0],
        (android
              .view
              .View)state[1],
           (org.aspectj.lang.JoinPoint)state[2]);

    // Always returns null, so no result reaches the advice.
    return null;  }
}
