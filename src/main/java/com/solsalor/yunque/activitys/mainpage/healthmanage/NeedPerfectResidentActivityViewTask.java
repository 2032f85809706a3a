/*
 * Wraps one NeedPerfectResidentActivity handler as an AspectJ around-closure. run ignores its args
 * and passes state slots 0–2 (activity, view, join point) to closeActivity.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NeedPerfectResidentActivityViewTask extends AroundClosure { public NeedPerfectResidentActivityViewTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; NeedPerfectResidentActivity.closeActivity((NeedPerfectResidentActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; }}
