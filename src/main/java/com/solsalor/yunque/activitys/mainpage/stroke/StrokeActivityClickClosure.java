/*
 * Calls onClick on the StrokeActivity in state slot 0 with the view in slot 1, returning null.
 * Only those two slots are read, so no join point is passed on.
 */
package com.solsalor.yunque.activitys.mainpage.stroke;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StrokeActivityClickClosure extends AroundClosure {
    public StrokeActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((StrokeActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
