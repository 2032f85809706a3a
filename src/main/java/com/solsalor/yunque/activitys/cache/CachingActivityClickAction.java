/*
 * Adapts a CachingActivity click to an AspectJ around-closure: state holds activity, view and join
 * point at indices 0–2, and run passes them to CachingActivity.finishActivity, returning null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CachingActivityClickAction extends AroundClosure {

	public CachingActivityClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArgs) {
		CachingActivity activity = (CachingActivity) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		CachingActivity.finishActivity(activity, view, joinPoint);
		return null;
	}
}
