/*
 * Closure that the click aspect runs to perform SpnashActivity's click handling. The state array
 * holds the activity, the clicked view and the join point, in that order.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpnashActivity$AjcClosure1 extends AroundClosure {
	public  SpnashActivity$AjcClosure1(Object[] state) {
		super(state);
	}
	public Object run(Object[] temps) {
		Object[] state = (Object[]) this.state;
		SpnashActivity.onClick_aroundBody0((SpnashActivity) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
