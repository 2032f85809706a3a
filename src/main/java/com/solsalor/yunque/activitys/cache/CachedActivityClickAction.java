/*
 * Adapts a CachedActivity click to an AspectJ around-closure: state holds activity, view and join
 * point at indices 0–2, and run passes them to CachedActivity.finishActivity, returning null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CachedActivityClickAction extends AroundClosure {

	public CachedActivityClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArgs) {
		CachedActivity activity = (CachedActivity) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		CachedActivity.finishActivity(activity, view, joinPoint);
		return null;
	}
}
