/*
 * Stores the activity, view and join point in its state and, when run, ignores args and passes
 * them in that order to TestSettingActivity.onTimeLimitCancel.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

public class TestSettingSaveClickClosure extends AroundClosure{

	public TestSettingSaveClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = (Object[])this.state;
		TestSettingActivity.onTimeLimitCancel((TestSettingActivity)arg[0],(android.view.View)arg[1],(org.aspectj.lang.JoinPoint)arg[2]);
		return null;
	}
}
