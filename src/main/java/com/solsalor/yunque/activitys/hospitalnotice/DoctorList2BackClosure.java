/*
 * AspectJ around closure that replays DoctorList2Activity.finishOnCancel using the state it was
 * built with.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorList2BackClosure extends AroundClosure {
   public DoctorList2BackClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      // The args passed to run are ignored; the casts fail unless state holds the activity, view
      // and join point in that order.
      DoctorList2Activity.finishOnCancel((DoctorList2Activity)state[0], (View)state[1], (JoinPoint)state[2]);return null;
   }
}
