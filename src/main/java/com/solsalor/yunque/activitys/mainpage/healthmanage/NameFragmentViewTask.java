/*
 * Wraps a static NameFragment handler as an AspectJ around-closure. Slot 0 (view) and slot 1 (join
 * point) go to onAddResidentClicked, and run returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NameFragmentViewTask extends AroundClosure { public NameFragmentViewTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; NameFragment.onAddResidentClicked((View) state[0], (JoinPoint) state[1]); return null; }}
