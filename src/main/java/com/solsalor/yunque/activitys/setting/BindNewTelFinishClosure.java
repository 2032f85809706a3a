/*
 * Runs finish() on the BindNewTelActivity captured in state[0], the body that AspectJ around
 * advice executes when it proceeds.
 */
package com.solsalor.yunque.activitys.setting;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class BindNewTelFinishClosure extends AroundClosure {
    public BindNewTelFinishClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((BindNewTelActivity) this.state[0]).finish();
        return null;
    }
}
