package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays TestCodeActivity.onBackClicked with activity, view and join point unpacked from
 * state.
 */
public class TestCodeBackClickClosure extends AroundClosure{

	public TestCodeBackClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = this.state;
		((TestCodeActivity) arg[0]).onBackClicked((android.view.View) arg[1]);
		return null;
	}
}
