package com.solsalor.yunque.activitys.mainpage.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainPageActivity$AjcClosure1 extends AroundClosure {
	public  MainPageActivity$AjcClosure1(Object[] state) {
		super(state);
	}
	public Object run(Object[] temps) {
		Object[] state = (Object[]) this.state;
		MainPageActivity.onClick_aroundBody0((MainPageActivity) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
