package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for NewGroupingActivity.onClick, the submit click; state must be {activity, view,
 * joinPoint} in that order.
 */
public class NewGroupingFinishJoinPoint extends AroundClosure {
	
	public NewGroupingFinishJoinPoint(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		((NewGroupingActivity) state[0]).onClick((View) state[1]);
		return null;
	}
}
