/*
 * An AspectJ around-closure whose run calls onRightAreaClick on the CartoonWebViewActivity held in
 * state slot 0, passing the View from slot 1, and returns null.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CartoonClickRunner extends AroundClosure {
    public CartoonClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ((CartoonWebViewActivity) state[0]).onRightAreaClick((View) state[1]);
        return null;
    }
}
