/*
 * Wraps one MyResidentsActivity handler as an AspectJ around-closure. run ignores its args and
 * hands state slots 0–2 (activity, view, join point) to labelFilterAction.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsActivityLoadTask extends AroundClosure { public MyResidentsActivityLoadTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; MyResidentsActivity.labelFilterAction((MyResidentsActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; }}
