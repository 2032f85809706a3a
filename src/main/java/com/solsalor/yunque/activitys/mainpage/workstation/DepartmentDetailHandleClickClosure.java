package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the aspect resume DepartmentDetailActivity.onClick; state holds the activity, the
 * view and the join point, in that order.
 */
public class DepartmentDetailHandleClickClosure extends AroundClosure
{
  public DepartmentDetailHandleClickClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((DepartmentDetailActivity)state[0]).onClick((View)state[1]);
    return null;
  }
}
