package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for NewGroupingActivity.onLeftAreaClick; state must be {activity, view, joinPoint} in
 * that order.
 */
public class NewGroupingClickJoinPoint extends AroundClosure {
	
	public NewGroupingClickJoinPoint(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		((NewGroupingActivity) state[0]).onLeftAreaClick((View) state[1]);
		return null;
	}
}
