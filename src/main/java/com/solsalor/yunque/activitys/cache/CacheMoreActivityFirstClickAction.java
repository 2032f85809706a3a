/*
 * Adapts a CacheMoreActivity click to an AspectJ around-closure: run casts state[0] and state[1]
 * to the activity and view, calls activity.onClick(view) and returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheMoreActivityFirstClickAction extends AroundClosure {

	public CacheMoreActivityFirstClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArgs) {
		CacheMoreActivity activity = (CacheMoreActivity) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		activity.onClick(view);
		return null;
	}
}
