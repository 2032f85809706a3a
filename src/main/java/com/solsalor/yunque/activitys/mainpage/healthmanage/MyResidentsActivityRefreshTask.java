/*
 * Wraps one MyResidentsActivity handler as an AspectJ around-closure. run ignores its args and
 * passes state slots 0–2 (activity, view, join point) to hideLabelLayoutAction.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsActivityRefreshTask extends AroundClosure { public MyResidentsActivityRefreshTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; MyResidentsActivity.hideLabelLayoutAction((MyResidentsActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; }}
