/*
 * Around-closure that forwards values captured in its state array to
 * AllDepartmentActivity.finishAdvice.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllDepartmentClickClosure extends AroundClosure {

	public AllDepartmentClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Ignores args; state must hold the activity, view and join point in that order, or the
		// casts fail.
		AllDepartmentActivity.finishAdvice((AllDepartmentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
