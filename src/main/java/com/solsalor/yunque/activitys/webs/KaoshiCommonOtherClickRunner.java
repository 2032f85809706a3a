/*
 * An AspectJ around-closure whose run calls onLeftAreaClick on the KaoshiCommonWebViewActivity in
 * state slot 0 with the View in slot 1, returning null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KaoshiCommonOtherClickRunner extends AroundClosure {
    public KaoshiCommonOtherClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ((KaoshiCommonWebViewActivity) state[0]).onLeftAreaClick((View) state[1]);
        return null;
    }
}
