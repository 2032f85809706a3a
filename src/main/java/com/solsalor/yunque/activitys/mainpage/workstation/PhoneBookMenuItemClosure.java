/*
 * Lets the aspect resume a wrapped click: run ignores its argument and passes the activity, view
 * and join point from state to PhoneBookActivity.onMenuItemSelected, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneBookMenuItemClosure extends AroundClosure
{
  public PhoneBookMenuItemClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PhoneBookActivity.onMenuItemSelected((PhoneBookActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
