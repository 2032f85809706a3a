/*
 * Closure whose run takes a fragment and a view from state slots 0 and 1, calls that fragment's
 * own onClick with the view, and returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscussFragmentClickInvoker extends AroundClosure {
	public DiscussFragmentClickInvoker(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DiscussFragment fragment = (DiscussFragment) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		fragment.onClick(view);
		return null;
	}
}
