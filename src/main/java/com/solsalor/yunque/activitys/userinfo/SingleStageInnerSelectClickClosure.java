/*
 * Closure passed to BuriedAspect for an edit tap in the province list; run unpacks adapter,
 * EditHolder, view and join point from state[0..3], calls ProvinceAdapter.handleEditClick and
 * returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleStageInnerSelectClickClosure extends AroundClosure { 
  public SingleStageInnerSelectClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      SingleStageActivity.ProvinceAdapter.handleEditClick((SingleStageActivity.ProvinceAdapter) state[0], (SingleStageActivity.ProvinceAdapter.EditHolder) state[1], (View) state[2], (JoinPoint) state[3]);
    }
    return null;
  }
}
