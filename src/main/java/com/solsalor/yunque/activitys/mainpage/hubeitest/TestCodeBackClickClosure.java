package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays TestCodeActivity.finishFromBackClick with activity, view and join point unpacked from
 * state.
 */
public class TestCodeBackClickClosure extends AroundClosure{

	public TestCodeBackClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = (Object[])this.state;
		TestCodeActivity.finishFromBackClick((TestCodeActivity)arg[0],(android.view.View)arg[1],(org.aspectj.lang.JoinPoint)arg[2]);
		return null;
	}
}
