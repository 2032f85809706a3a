/*
 * Closure whose run casts state slots 0, 1 and 2 to the activity, the clicked view and the join
 * point, passes them to CourseIntroduceActivity.retryOnClick, then returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseIntroduceClickInvoker extends AroundClosure {
	public CourseIntroduceClickInvoker(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CourseIntroduceActivity activity = (CourseIntroduceActivity) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		CourseIntroduceActivity.retryOnClick(activity, view, joinPoint);
		return null;
	}
}
