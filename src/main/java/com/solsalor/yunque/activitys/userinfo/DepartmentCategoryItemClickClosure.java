/*
 * Around-closure that forwards values captured in its state array to
 * DepartmentCategoryItem.notifyListener and always returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentCategoryItemClickClosure extends AroundClosure {

	public DepartmentCategoryItemClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Ignores args; state order is item, view, join point.
		DepartmentCategoryItem.notifyListener((DepartmentCategoryItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
