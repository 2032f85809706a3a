package com.solsalor.yunque.cache.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure for CacheDetailItem's delete click; state is {item, view, joinPoint}.
 */
public class ItemPrimaryClosure extends AroundClosure {
	public ItemPrimaryClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CacheDetailItem.deleteItem((CacheDetailItem) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
