/*
 * Routes a click on the activity's view through BuriedAspect's clickAfter advice instead of
 * running the click body directly. A static join-point description is built once at class load.
 * Each click then packs the listener, the view and a fresh join point into a closure for the
 * advice. finishAdvice holds the body, which finishes the activity.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointResidentActivity$1 implements View.OnClickListener {

	private static JoinPoint.StaticPart joinPointStatic = null;

	AppointResidentActivity$1(AppointResidentActivity activity) {
		this.activity = activity;
	}

	final AppointResidentActivity activity;

	static {
		// Runs before any click, so joinPointStatic is set when makeJP reads it.
		initPointcut();
	}

	private static void initPointcut() {
		String fileName = "AppointResidentActivity.java";
		String methodSig = "onClick";
		String methodClazzPath = "com.solsalor.yunque.activitys.followup.AppointResidentActivity$1";
		String methodParamClazzPath = "android.view.View";
		String methodPramName = "view";
		String methodReturn = "void";
		String pointId = "180";
		String keyCode = "1";
		String annoPointType = "method-execution";

		Factory factory = new Factory(fileName, AppointResidentActivity$1.class);
		// A non-numeric pointId would make parseInt throw and fail class initialization.
		joinPointStatic = factory.makeSJP(annoPointType, factory.makeMethodSig(keyCode, methodSig, methodClazzPath, methodParamClazzPath, methodPramName, "",
				methodReturn), Integer.parseInt(pointId));
	}

	// Original click body, run through the aspect's closure
	static final void finishAdvice(AppointResidentActivity$1 listener, View view, JoinPoint joinPoint) {
		listener.activity.finish();
	}

	@Override
	public void onClick(View view) {

		JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
		try {
			BuriedAspect aspect = BuriedAspect.aspectOf();
			// The order matches finishAdvice's parameters: listener, view, join point.
			Object[] joinObjs = new Object[]{this, view, joinPoint};
			AppointResidentClick1Closure closureObj = new AppointResidentClick1Closure(joinObjs);
			ProceedingJoinPoint closure = closureObj.linkClosureAndJoinPoint(69648);

			// Whether the activity finishes depends on the advice.
			aspect.clickAfter(closure);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes this cast unchecked, so the original throwable propagates
		// unwrapped.
		throw (T) thrown;
	}
}
