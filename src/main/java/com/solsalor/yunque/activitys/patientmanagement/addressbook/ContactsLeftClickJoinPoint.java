/*
 * AspectJ around-closure whose run, when the advice proceeds, calls
 * ContactsActivity.handleLeftClick with the activity, view and join point unpacked from state in
 * that order.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsLeftClickJoinPoint extends AroundClosure {
	
	public ContactsLeftClickJoinPoint(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContactsActivity.handleLeftClick(
				(ContactsActivity) state[0], 
				(View) state[1], 
				(JoinPoint) state[2]);
		return null;
	}
}
