/*
 * Wraps a PackAdapter item click as an AspectJ around-closure. Slot 1 holds the boxed position,
 * which Conversions.intValue unboxes, and slots 0, 2 and 3 supply the adapter, view and join
 * point.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PackAdapterBindTask extends AroundClosure { public PackAdapterBindTask(Object[] state) {super(state);} @Override public Object run(Object[] args) { Object[] state = this.state; PackAdapter.dispatchItemClick((PackAdapter) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]); return null; }}
