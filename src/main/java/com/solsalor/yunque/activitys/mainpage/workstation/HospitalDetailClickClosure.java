/*
 * Lets an AspectJ around advice resume an intercepted HospitalDetailActivity click: run calls the
 * activity's onClick with the stored view.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HospitalDetailClickClosure extends AroundClosure {
	public HospitalDetailClickClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] args) {
		// The state array must hold the activity first and the view second; the args given to run
		// are ignored.
		Object[] state = this.state;
		HospitalDetailActivity framework = (HospitalDetailActivity) state[0];
		framework.onClick((View) state[1]);
		return null;
	}
}
