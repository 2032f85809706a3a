/*
 * Closure whose run casts state slots 0 to 2 to the item, view and join point that
 * SectionItem.onViewClicked packs, then calls SectionItem.handleClick with them.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionItemClickInvoker extends AroundClosure {
	public SectionItemClickInvoker(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SectionItem item = (SectionItem) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		SectionItem.handleClick(item, view, joinPoint);
		return null;
	}
}
