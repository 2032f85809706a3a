/*
 * Closure given to BuriedAspect for a hospital row tap; run unpacks item, holder, view and join
 * point from state[0..3], calls HospitalItem.handleItemClick and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import com.solsalor.recycleview.BaseViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HospitalItemClickClosure extends AroundClosure { 
  public HospitalItemClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      HospitalItem.handleItemClick((HospitalItem) state[0], (BaseViewHolder2) state[1], (View) state[2], (JoinPoint) state[3]);
    }
    return null;
  }
}
