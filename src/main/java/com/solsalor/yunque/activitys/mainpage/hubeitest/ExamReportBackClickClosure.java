package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays ExamReportActivity.finishActivity with activity, view and join point unpacked from
 * state.
 */
public class ExamReportBackClickClosure extends AroundClosure{

	public ExamReportBackClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = (Object[])this.state;
		ExamReportActivity.finishActivity((ExamReportActivity)arg[0],(android.view.View)arg[1],(org.aspectj.lang.JoinPoint)arg[2]);
		return null;
	}
}
