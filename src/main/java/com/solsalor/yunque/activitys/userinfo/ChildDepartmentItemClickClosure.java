/*
 * Around-closure that forwards values captured in its state array to
 * ChildDepartmentItem.dispatchClick.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChildDepartmentItemClickClosure extends AroundClosure {

	public ChildDepartmentItemClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Ignores args; state must hold the item, view and join point in that order, or the casts
		// fail.
		ChildDepartmentItem.dispatchClick((ChildDepartmentItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
