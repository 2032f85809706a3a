/*
 * AspectJ around-closure whose run, when the advice proceeds, calls
 * PatientGroupsActivity.handleClick with the activity, view and join point unpacked from state in
 * that order.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientGroupsClickJoinPoint extends AroundClosure {
	
	public PatientGroupsClickJoinPoint(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PatientGroupsActivity.handleClick(
				(PatientGroupsActivity) state[0], 
				(View) state[1], 
				(JoinPoint) state[2]);
		return null;
	}
}
