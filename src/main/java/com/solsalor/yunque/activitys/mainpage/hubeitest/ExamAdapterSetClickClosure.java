/*
 * Stores the adapter, view and join point in its state and, when run, ignores args and passes them
 * in that order to ExamManageAdapter.launchTestSettingFromSet.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import org.aspectj.runtime.internal.AroundClosure;

public class ExamAdapterSetClickClosure extends AroundClosure{

	public ExamAdapterSetClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] arg = this.state;
		ExamManageAdapter.launchTestSettingFromSet((ExamManageAdapter)arg[0],(android.view.View)arg[1],(org.aspectj.lang.JoinPoint)arg[2]);
		return null;
	}
}
