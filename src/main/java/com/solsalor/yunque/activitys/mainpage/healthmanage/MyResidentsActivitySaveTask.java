/*
 * Wraps one MyResidentsActivity handler as an AspectJ around-closure. run ignores its args and
 * passes state slots 0–2 (activity, view, join point) to unCompletedPageAction.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsActivitySaveTask extends AroundClosure { public MyResidentsActivitySaveTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; MyResidentsActivity.unCompletedPageAction((MyResidentsActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; }}
