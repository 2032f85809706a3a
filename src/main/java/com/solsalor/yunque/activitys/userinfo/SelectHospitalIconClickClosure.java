/*
 * Closure passed to BuriedAspect for the guide image tap; run unpacks activity, ImageView, view
 * and join point from state[0..3], calls SelectHospitalActivity.onGuideImageClicked and returns
 * null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectHospitalIconClickClosure extends AroundClosure { 
  public SelectHospitalIconClickClosure(Object[] state) {
    super(state);
  } 

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      SelectHospitalActivity.onGuideImageClicked((SelectHospitalActivity) state[0], (ImageView) state[1], (View) state[2], (JoinPoint) state[3]);
    }
    return null;
  }
}
