/*
 * Carries the item, view and join point packed by TechnicalTitleItem.onAreaClick; run unpacks them
 * in that order, calls dispatchClick and returns null, so the listener fires only when run is
 * called.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalTitleItemInvoker extends AroundClosure {

    public TechnicalTitleItemInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalTitleItem.dispatchClick((TechnicalTitleItem) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
