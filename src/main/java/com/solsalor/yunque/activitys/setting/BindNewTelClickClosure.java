/*
 * Wraps a BindNewTelActivity held in state[0] as an AspectJ AroundClosure whose run ignores its
 * argument and finishes that activity.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindNewTelClickClosure extends AroundClosure {
    public BindNewTelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] returnValue) {
        ((BindNewTelActivity) this.state[0]).finish();
        return null;
    }
}
