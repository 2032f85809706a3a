/*
 * An AspectJ around-closure whose run calls onRightAreaClick on the CommonWebViewActivity in state
 * slot 0 with the View in slot 1; run's own args are unused.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewClickRunner extends AroundClosure {
    public CommonWebViewClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ((CommonWebViewActivity) state[0]).onRightAreaClick((View) state[1]);
        return null;
    }
}
