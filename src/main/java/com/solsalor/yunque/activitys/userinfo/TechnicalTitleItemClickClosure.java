/*
 * Around-closure that forwards values captured in its state array to
 * TechnicalTitleItem.dispatchClick.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalTitleItemClickClosure extends AroundClosure {

	public TechnicalTitleItemClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Ignores args; state must hold the item, view and join point in that order, or the casts
		// fail.
		TechnicalTitleItem.dispatchClick((TechnicalTitleItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
