/*
 * Closure for the click aspect on MainPageActivity. When run, it calls the activity in state[0]
 * through onClick with the view in state[1].
 */
package com.solsalor.yunque.activitys.mainpage.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainPageActivity$AjcClosure1 extends AroundClosure {
	public  MainPageActivity$AjcClosure1(Object[] state) {
		super(state);
	}
	public Object run(Object[] temps) {
		Object[] state = this.state;
		((MainPageActivity) state[0]).onClick((android.view.View) state[1]);
		return null;
	}
}
