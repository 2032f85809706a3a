/*
 * Lets an AspectJ around advice resume an intercepted HospitalDetailActivity click by calling the
 * static postWorkStationAndFinish with the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HospitalDetailPostClosure extends AroundClosure {
	public HospitalDetailPostClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		// State order must be activity, view, join point, matching the casts below; run ignores
		// its own args and returns null.
		Object[] state = this.state;
		HospitalDetailActivity framework = (HospitalDetailActivity) state[0];
		HospitalDetailActivity.postWorkStationAndFinish(framework, (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
