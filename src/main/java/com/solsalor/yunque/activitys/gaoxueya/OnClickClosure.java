/*
 * Holds the activity, the clicked view and the join point built in GxyProjectActivity.onClick. run
 * casts state[0] to state[2] back in that order, calls handleClick and always returns null.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GxyProjectActivity.handleClick((GxyProjectActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
