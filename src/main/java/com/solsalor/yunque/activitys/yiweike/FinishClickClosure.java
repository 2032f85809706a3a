/*
 * An AspectJ around closure whose run unpacks its stored listener, view and join point, forwards
 * them to RecyclerItem.HideControlsClickListener.hideControls, and returns null.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishClickClosure extends AroundClosure {
    public FinishClickClosure(Object[] callbackArgs) {
        super(callbackArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RecyclerItem.HideControlsClickListener.hideControls((RecyclerItem.HideControlsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
