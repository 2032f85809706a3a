/*
 * Closure passed to BuriedAspect for a tap in SelectDepartmentActivity; run ignores its args,
 * calls finish() on the activity in state[0], and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectDepartmentClickClosure extends AroundClosure { 
  public SelectDepartmentClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      ((SelectDepartmentActivity) state[0]).finish();
    }
    return null;
  }
}
