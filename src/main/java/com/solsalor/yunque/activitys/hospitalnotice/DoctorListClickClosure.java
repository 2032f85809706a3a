package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure that unpacks activity, view and join point and runs onClick.
 */
public class DoctorListClickClosure extends AroundClosure {
   public DoctorListClickClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      ((DoctorListActivity)state[0]).onClick((View)state[1]);return null;
   }
}
