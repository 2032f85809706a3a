/*
 * Lets click advice run DeviceTestActivity.onClick later. The constructor's array holds the
 * activity at index 0 and the clicked view at index 1, and run ignores its own arguments.
 */
package com.solsalor.yunque.activitys.feedback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceTestClickClosure extends AroundClosure {
    public DeviceTestClickClosure(Object[] clos) {
        super(clos);
    }

    @Override
    public Object run(Object[] args) {
        Object targ = this.state[0];
        Object viewArg = this.state[1];
        ((DeviceTestActivity) targ).onClick((View) viewArg);
        return null;
    }
}
