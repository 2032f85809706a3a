/*
 * Wraps a fragment, a clicked view and a join point in an AspectJ around-closure whose run passes
 * them, by array position 0, 1 and 2, to HomeWebContentFragment.reloadOnErrorClick and returns
 * null.
 */
package com.solsalor.yunque.activitys.mainpage.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAfterClosure extends AroundClosure {
    public ClickAfterClosure(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        HomeWebContentFragment.reloadOnErrorClick((HomeWebContentFragment) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
