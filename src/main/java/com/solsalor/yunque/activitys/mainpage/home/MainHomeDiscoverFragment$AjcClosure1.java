/*
 * Closure that the click aspect runs to perform MainHomeDiscoverFragment's click handling. The
 * state array holds the fragment, the clicked view and the join point, in that order.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainHomeDiscoverFragment$AjcClosure1 extends AroundClosure {
	public  MainHomeDiscoverFragment$AjcClosure1(Object[] state) {
		super(state);
	}
	public Object run(Object[] temps) {
		Object[] state = (Object[]) this.state;
		MainHomeDiscoverFragment.onClick_aroundBody0((MainHomeDiscoverFragment) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
