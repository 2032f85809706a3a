/*
 * Packages a deferred answer-history click as an AspectJ closure built from a captured state
 * array.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the click body when the tracking aspect proceeds
public class AnswerHistoryItemClickClosure extends AroundClosure {
	public AnswerHistoryItemClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots are fixed: item, view, join point; run's own args go unused.
		AnswerHistoryItem.notifyListener(((AnswerHistoryItem) state[0]), (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
