package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays ExamReportActivity.onBackClicked with activity, view and join point unpacked from
 * state.
 */
public class ExamReportBackClickClosure extends AroundClosure{

	public ExamReportBackClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = this.state;
		((ExamReportActivity) arg[0]).onBackClicked((android.view.View) arg[1]);
		return null;
	}
}
