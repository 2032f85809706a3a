/*
 * Around-closure that calls onClick on the SingleStageActivity held in state[0], passing the view
 * from state[1].
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleStageClickClosure extends AroundClosure {

	public SingleStageClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		// The args passed to run are ignored; only the captured state is read.
		Object[] state = this.state;
		((SingleStageActivity) state[0]).onClick((View) state[1]);
		return null;
	}
}
