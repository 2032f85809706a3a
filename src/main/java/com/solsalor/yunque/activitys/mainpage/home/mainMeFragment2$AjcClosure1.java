/*
 * Closure that the click aspect runs to perform mainMeFragment2's click handling. The state array
 * holds the fragment, the clicked view and the join point, in that order.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class mainMeFragment2$AjcClosure1 extends AroundClosure {
	public  mainMeFragment2$AjcClosure1(Object[] state) {
		super(state);
	}
	public Object run(Object[] temps) {
		Object[] state = (Object[]) this.state;
		mainMeFragment2.onClick_aroundBody0((mainMeFragment2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
