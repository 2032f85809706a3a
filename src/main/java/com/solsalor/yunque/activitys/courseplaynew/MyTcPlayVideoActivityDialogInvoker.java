/*
 * Closure that reads the activity, an int, a CourseDialog, a view and a join point from state
 * slots 0 to 4, in that order, and passes them on to MyTcPlayVideoActivity.onCompleteDialogAction,
 * returning null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import com.solsalor.yunque.widget.dialog.CourseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyTcPlayVideoActivityDialogInvoker extends AroundClosure {
	public MyTcPlayVideoActivityDialogInvoker(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyTcPlayVideoActivity activity = (MyTcPlayVideoActivity) state[0];
		// Slot 1 arrives boxed and is unboxed to a primitive int here.
		int i = Conversions.intValue(state[1]);
		CourseDialog dialog = (CourseDialog) state[2];
		View view = (View) state[3];
		JoinPoint joinPoint = (JoinPoint) state[4];
		MyTcPlayVideoActivity.onCompleteDialogAction(activity, i, dialog, view, joinPoint);
		return null;
	}
}
