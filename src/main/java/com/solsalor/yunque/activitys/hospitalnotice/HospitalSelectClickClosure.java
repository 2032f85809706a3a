/*
 * AroundClosure that carries a hospital-select click into an aspect's advice. When the advice
 * proceeds, run unpacks the captured array and calls
 * DepartmentAdapter.logAndNotifyHospitalSelectChange.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import com.torvoza.hospitalnotice.MutiHospitalBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure that unpacks the adapter, hospital, view and join point and runs logAndNotifyHospitalSelectChange.
 */
public class HospitalSelectClickClosure extends AroundClosure {
   public HospitalSelectClickClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      // The state order must be adapter, hospital, view, join point, or the casts throw
      // ClassCastException. The args passed to run are ignored.
      DepartmentAdapter.logAndNotifyHospitalSelectChange((DepartmentAdapter)state[0], (MutiHospitalBean.Hospital)state[1], (View)state[2], (JoinPoint)state[3]);return null;
   }
}
