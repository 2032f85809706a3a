/*
 * Wraps a course row click for the click-tracking aspect. run unpacks the item, image, view and
 * join point that CacheCourseItem.onLayoutClick stored, in that order, and calls
 * CacheCourseItem.courseClick.
 */
package com.solsalor.yunque.cache.adapter;

import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheCourseClickClosure extends AroundClosure {
	public CacheCourseClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CacheCourseItem.courseClick((CacheCourseItem) state[0], (ImageView) state[1], (View) state[2], (JoinPoint) state[3]);
		return null;
	}
}
