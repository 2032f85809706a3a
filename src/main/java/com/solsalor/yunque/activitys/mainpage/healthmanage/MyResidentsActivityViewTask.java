/*
 * Wraps one MyResidentsActivity handler as an AspectJ around-closure. run ignores its args and
 * passes state slots 0–2 (activity, view, join point) to addResidentAction.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsActivityViewTask extends AroundClosure { public MyResidentsActivityViewTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; MyResidentsActivity.addResidentAction((MyResidentsActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null;}}
