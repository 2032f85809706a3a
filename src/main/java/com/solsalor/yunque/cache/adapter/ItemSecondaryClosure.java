package com.solsalor.yunque.cache.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure for CacheDetailItem's play click; state is {item, view, joinPoint}.
 */
public class ItemSecondaryClosure extends AroundClosure {
	public ItemSecondaryClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CacheDetailItem.openPlayer((CacheDetailItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
