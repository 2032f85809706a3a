/*
 * Closure whose run casts state slots 0, 1 and 2 to the activity, the clicked view and the join
 * point, and hands them to MyTcPlayVideoActivity.onCoverClick.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTcPlayVideoActivityClickInvokerL extends AroundClosure {
	public MyTcPlayVideoActivityClickInvokerL(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyTcPlayVideoActivity activity = (MyTcPlayVideoActivity) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		MyTcPlayVideoActivity.onCoverClick(activity, view, joinPoint);
		return null;
	}
}
