/*
 * Wraps a static MyResidentsActivity handler as an AspectJ around-closure. No activity instance is
 * held: slot 0 is the view and slot 1 the join point, passed to trackAddResidentAction.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsViewActionTask extends AroundClosure { public MyResidentsViewActionTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; MyResidentsActivity.trackAddResidentAction((View) state[0], (JoinPoint) state[1]); return null; }}
