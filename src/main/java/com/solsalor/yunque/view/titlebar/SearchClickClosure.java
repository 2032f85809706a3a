/*
 * Lets AspectJ around advice proceed into TitleBarSearch.searchAction for a search click, reading
 * its target from saved state.
 */
package com.solsalor.yunque.view.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchClickClosure extends AroundClosure {
	public SearchClickClosure(Object[] results) {
		super(results);
	}

	@Override
	public Object run(Object[] userNames) {
		Object[] state = this.state;
		// The array given to the constructor must hold bar, view, join point in that order, or
		// these casts throw ClassCastException.
		TitleBarSearch.searchAction((TitleBarSearch)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
