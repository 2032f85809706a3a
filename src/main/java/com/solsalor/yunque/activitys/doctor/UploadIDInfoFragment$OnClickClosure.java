/*
 * Wraps a pending click so the click aspect can run it later; the state array holds the fragment,
 * the clicked view and the join point, in that order.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//onClick埋点
public class UploadIDInfoFragment$OnClickClosure extends AroundClosure {
    public UploadIDInfoFragment$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadIDInfoFragment.handleClick((UploadIDInfoFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        // Returns null because handleClick is void.
        return null;
    }
}
