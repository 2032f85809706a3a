/*
 * Closure given to BuriedAspect for the custom-unit confirm tap; run unpacks item, view and join
 * point from state[0..2], calls HospitalAddItem.handleConfirmClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HospitalAddItemConfirmClickClosure extends AroundClosure { 
  public HospitalAddItemConfirmClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      HospitalAddItem.handleConfirmClick((HospitalAddItem) state[0], (View) state[1], (JoinPoint) state[2]);
    }
    return null;
  }
}
