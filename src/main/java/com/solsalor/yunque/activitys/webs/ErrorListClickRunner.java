/*
 * An AspectJ around-closure whose run calls onRightAreaClick on the ErrorListWebViewActivity in
 * state slot 0 with the View in slot 1, then returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorListClickRunner extends AroundClosure {
    public ErrorListClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ((ErrorListWebViewActivity) state[0]).onRightAreaClick((View) state[1]);
        return null;
    }
}
