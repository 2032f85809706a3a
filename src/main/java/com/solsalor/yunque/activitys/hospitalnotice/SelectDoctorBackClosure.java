/*
 * AspectJ around closure that replays SelectDoctorActivity.handleBackClick from captured state;
 * run ignores its args and returns null.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectDoctorBackClosure extends AroundClosure {
   public SelectDoctorBackClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = (Object[])this.state;
      // Index 0 must be the activity, 1 the view and 2 the join point, or the casts throw
      // ClassCastException.
      SelectDoctorActivity.handleBackClick((SelectDoctorActivity)state[0], (View)state[1], (JoinPoint)state[2]);return null;
   }
}
