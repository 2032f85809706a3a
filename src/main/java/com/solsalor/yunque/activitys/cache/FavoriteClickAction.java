/*
 * Adapts a collect-button click to an AspectJ around-closure: state holds the FavoriteCourseItem,
 * view and join point at indices 0–2, and run passes them to handleFavoriteClick.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteClickAction extends AroundClosure {

	public FavoriteClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArgs) {
		FavoriteCourseItem item = (FavoriteCourseItem) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		FavoriteCourseItem.handleFavoriteClick(item, view, joinPoint);
		return null;
	}
}
