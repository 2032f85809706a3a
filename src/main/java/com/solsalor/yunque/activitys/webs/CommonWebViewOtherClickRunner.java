/*
 * An AspectJ around-closure whose run calls onLeftAreaClick on the CommonWebViewActivity in state
 * slot 0 with the View in slot 1; run's own args are unused.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewOtherClickRunner extends AroundClosure {
    public CommonWebViewOtherClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ((CommonWebViewActivity) state[0]).onLeftAreaClick((View) state[1]);
        return null;
    }
}
