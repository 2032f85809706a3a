/*
 * Closure for the aspect runtime: run unpacks activity, view and join point from state, in that
 * order, and calls MyLearnReportActivity.closeActivity with them.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearnReportClickClosure extends AroundClosure {
	public LearnReportClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyLearnReportActivity.closeActivity((MyLearnReportActivity)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
