package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays ExamManageActivity.onBackClicked with the activity, view and join point packed into
 * state, in that order.
 */
public class ExamManageActivityClickClosure extends AroundClosure{

	public ExamManageActivityClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = this.state;
		((ExamManageActivity) arg[0]).onBackClicked((android.view.View) arg[1]);
		return null;
	}
}
