/*
 * Closure passed to BuriedAspect for the department list footer tap; run unpacks item, view and
 * join point from state[0..2], calls SelectDepartmentFooterItem.handleFootClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectDepartmentFootClickClosure extends AroundClosure { 
  public SelectDepartmentFootClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      SelectDepartmentFooterItem.handleFootClick((SelectDepartmentFooterItem) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
