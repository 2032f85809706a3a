/*
 * Adapts a download-fragment click to an AspectJ around-closure: state holds fragment, view and
 * join point at indices 0–2, and run passes them to BaseDownLoadFragment.handleClick, returning
 * null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadFragmentClickAction extends AroundClosure {

	public DownloadFragmentClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArgs) {
		BaseDownLoadFragment fragment = (BaseDownLoadFragment) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		BaseDownLoadFragment.handleClick(fragment, view, joinPoint);
		return null;
	}
}
