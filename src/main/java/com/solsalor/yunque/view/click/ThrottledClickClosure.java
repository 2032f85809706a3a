/*
 * An AspectJ around-closure whose run unpacks the listener, view and join point saved by
 * ThrottledClickListener.onClick and calls throttleClick with them.
 */
package com.solsalor.yunque.view.click;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThrottledClickClosure extends AroundClosure {

    public ThrottledClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] proceedState) {
        ThrottledClickListener.throttleClick((ThrottledClickListener) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
