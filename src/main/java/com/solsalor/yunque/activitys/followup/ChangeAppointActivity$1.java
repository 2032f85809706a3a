/*
 * Closes the owning activity when a view is clicked, but routes the click through a tracking
 * aspect rather than acting directly. Each click builds a join point from a signature made once at
 * class load, and bundles the listener, view and join point into a closure for the aspect.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeAppointActivity$1 implements android.view.View.OnClickListener {
	/**
	 * Built once by the static initializer and shared by every instance and click.
	 */
	private static JoinPoint.StaticPart joinPointSignature = null;
	final ChangeAppointActivity activity;

	static {
		initJoinPoints();
	}

	ChangeAppointActivity$1(ChangeAppointActivity activity) {
		this.activity = activity;
	}

	private static void initJoinPoints() {
		Factory af = new Factory("ChangeAppointActivity.java", ChangeAppointActivity$1.class);
		joinPointSignature = af.makeSJP("method-execution", af.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.followup.ChangeAppointActivity$1", "android.view.View", "view", "", "void"), 126);
	}

	// Original click body, invoked through the tracking closure
	static final void onClickBody(ChangeAppointActivity$1 listener, View view, JoinPoint joinPoint) {
		listener.activity.finish();
	}

	@Override
	public void onClick(View view) {
		try {
			final JoinPoint jp = Factory.makeJP(joinPointSignature, this, this, view);
			BuriedAspect aspect = BuriedAspect.aspectOf();
			// Order is listener, view, join point, matching onClickBody's parameters.
			Object[] args = { this, view, jp };
			AreaClickClosure linkClosure = new AreaClickClosure(args);
			aspect.clickAfter(linkClosure.linkClosureAndJoinPoint(69648));
		} catch (Throwable t) {
			// Checked throwables from the aspect escape unchanged even though onClick declares
			// none.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown as is; the return type only lets
		// callers write throw.
		throw (T) thrown;
	}
}
