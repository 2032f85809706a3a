package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for NewGroupingActivity.onSubmitClick; state must be {activity, view, joinPoint} in that
 * order.
 */
public class NewGroupingFinishJoinPoint extends AroundClosure {
	
	public NewGroupingFinishJoinPoint(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		NewGroupingActivity.onSubmitClick(
				(NewGroupingActivity) state[0], 
				(View) state[1], 
				(JoinPoint) state[2]);
		return null;
	}
}
