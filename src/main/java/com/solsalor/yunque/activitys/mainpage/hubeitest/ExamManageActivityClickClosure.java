package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays ExamManageActivity.finishActivity with the activity, view and join point packed into
 * state, in that order.
 */
public class ExamManageActivityClickClosure extends AroundClosure{

	public ExamManageActivityClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = (Object[])this.state;
		ExamManageActivity.finishActivity((ExamManageActivity)arg[0],(android.view.View)arg[1],(org.aspectj.lang.JoinPoint)arg[2]);
		return null;
	}
}
