/*
 * Lets the click-tracking aspect run a row click. run reads the item, view and join point stored
 * by DownloadingItem.onLayoutClick, in that order, and calls DownloadingItem.onLayoutClickBody.
 */
package com.solsalor.yunque.cache.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadingItemToggleClosure extends AroundClosure {
	public DownloadingItemToggleClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DownloadingItem.onLayoutClickBody((DownloadingItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
