/*
 * Packages a deferred exit confirmation as an AspectJ closure whose state slot 0 holds the
 * NewTestActivity.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the click body when the tracking aspect proceeds
public class NewTestSecondClickClosure extends AroundClosure {
	public NewTestSecondClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		((NewTestActivity) state[0]).confirmExit();
		// Null is returned because the wrapped call yields no value.
		return null;
	}
}
