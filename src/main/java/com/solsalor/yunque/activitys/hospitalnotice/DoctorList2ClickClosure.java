/*
 * AspectJ around closure that replays DoctorList2Activity.selectMoreOnContinue with the activity,
 * view and join point held in its state.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorList2ClickClosure extends AroundClosure {
   public DoctorList2ClickClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      // The result is always null whatever args arrive, and the state order stays fixed at
      // activity, view, join point.
      DoctorList2Activity.selectMoreOnContinue((DoctorList2Activity)state[0], (View)state[1], (JoinPoint)state[2]);return null;
   }
}
