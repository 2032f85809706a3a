/*
 * Lets the click-tracking aspect run a remove click. run reads the item, view and join point
 * stored by DownloadingItem.onRemoveClick, in that order, and calls
 * DownloadingItem.onRemoveClickBody.
 */
package com.solsalor.yunque.cache.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadingItemRemoveClosure extends AroundClosure {
	public DownloadingItemRemoveClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DownloadingItem.onRemoveClickBody((DownloadingItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
