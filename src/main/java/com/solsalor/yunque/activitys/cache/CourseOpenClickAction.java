/*
 * Adapts a course-row click to an AspectJ around-closure: state holds the FavoriteCourseItem, view
 * and join point at indices 0–2, and run passes them to handleItemClick.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseOpenClickAction extends AroundClosure {

	public CourseOpenClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArgs) {
		FavoriteCourseItem item = (FavoriteCourseItem) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		FavoriteCourseItem.handleItemClick(item, view, joinPoint);
		return null;
	}
}
