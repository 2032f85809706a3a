/*
 * Closure given to BuriedAspect for a department row tap; run ignores args, unpacks item, view and
 * join point from state[0..2], calls DepartmentItem.handleItemClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentItemClickClosure extends AroundClosure { 
  public DepartmentItemClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      DepartmentItem.handleItemClick((DepartmentItem) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
