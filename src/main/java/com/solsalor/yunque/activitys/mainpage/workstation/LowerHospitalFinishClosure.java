/*
 * Lets an AspectJ around advice resume an intercepted LowerHospitalActivity click by calling the
 * static finishActivity with the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowerHospitalFinishClosure extends AroundClosure {
	public LowerHospitalFinishClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		// State order must be activity, view, join point, matching the casts below; run ignores
		// its own args and returns null.
		Object[] state = this.state;
		LowerHospitalActivity framework = (LowerHospitalActivity) state[0];
		LowerHospitalActivity.finishActivity(framework, (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
