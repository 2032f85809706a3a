/*
 * AroundClosure that carries a hospital-row click into an aspect's advice. When the advice
 * proceeds, run unpacks the captured array and calls DepartmentAdapter.logAndToggleDepartmentList.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvoza.hospitalnotice.MutiHospitalBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure that unpacks the adapter, holder, hospital, view and join point and runs logAndToggleDepartmentList.
 */
public class HospitalItemClickClosure extends AroundClosure {
   public HospitalItemClickClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      // The state order must be adapter, holder, hospital, view, join point, or the casts throw
      // ClassCastException. The args passed to run are ignored.
      DepartmentAdapter.logAndToggleDepartmentList((DepartmentAdapter)state[0], (BaseViewHolder)state[1], (MutiHospitalBean.Hospital)state[2], (View)state[3], (JoinPoint)state[4]);return null;
   }
}
