/*
 * Lets an AspectJ around advice resume an intercepted ModifyDepartmentActivity click by calling
 * the static handleLeftAreaClick with the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyDepartmentLeftClickClosure extends AroundClosure {
	public ModifyDepartmentLeftClickClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		// State order must be activity, view, join point, matching the casts below; run ignores
		// its own args and returns null.
		Object[] state = this.state;
		ModifyDepartmentActivity framework = (ModifyDepartmentActivity) state[0];
		ModifyDepartmentActivity.handleLeftAreaClick(framework, (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
