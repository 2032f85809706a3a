/*
 * AspectJ AroundClosure whose run replays a click by calling onClick on the BindNewTelActivity in
 * state[0] with the View in state[1].
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindNewTelToggleClosure extends AroundClosure {
    public BindNewTelToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] returnValue) {
        ((BindNewTelActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
