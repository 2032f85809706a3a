/*
 * AspectJ around-advice closure: when the advice proceeds, run ignores its argument and replays
 * the captured state, passing element 0 as the activity, 1 as the clicked View and 2 as the
 * JoinPoint to handleTitleRightClick.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PhoneBookAdviceThree
  extends AroundClosure
{
  public PhoneBookAdviceThree(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PhoneBookActivity.handleTitleRightClick((PhoneBookActivity)paramArrayOfObject[0], (View)paramArrayOfObject[1], (org.aspectj.lang.JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
