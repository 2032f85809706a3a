/*
 * Closure passed to the click aspect; its run unpacks the item, view and join point stored by
 * CHCCourseItem.onClick and calls handleClick, returning null.
 */
package com.solsalor.yunque.activitys.chc;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*AroundClosure that runs the woven click handler*/
public class CHCCourseItemClickClosure extends AroundClosure
{
  public CHCCourseItemClickClosure(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CHCCourseItem.handleClick((CHCCourseItem)state[0], (View)state[1], (JoinPoint)state[2]); return null;
  }
}
