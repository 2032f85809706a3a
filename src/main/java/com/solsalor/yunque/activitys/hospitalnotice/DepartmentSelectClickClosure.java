/*
 * AroundClosure that carries a department-select click into an aspect's advice. When the advice
 * proceeds, run unpacks the captured array and calls
 * DepartmentAdapter.logAndNotifyDepartmentSelectChange.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import com.torvoza.hospitalnotice.DepartmentListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure that unpacks the adapter, department, view and join point and runs logAndNotifyDepartmentSelectChange.
 */
public class DepartmentSelectClickClosure extends AroundClosure {
   public DepartmentSelectClickClosure(Object[] state){
      super(state);
   }
   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      // The state order must be adapter, department, view, join point, or the casts throw
      // ClassCastException. The args passed to run are ignored.
      DepartmentAdapter.logAndNotifyDepartmentSelectChange((DepartmentAdapter)state[0], (DepartmentListBean.Department)state[1], (View)state[2], (JoinPoint)state[3]);return null;
   }
}
