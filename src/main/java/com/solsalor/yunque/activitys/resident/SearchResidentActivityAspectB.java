/*
 * Holds a captured click so an AspectJ around advice can run the original handler when it
 * proceeds.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SearchResidentActivityAspectB extends AroundClosure {
    public SearchResidentActivityAspectB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call uses only the stored state, not args. A wrong type at index 0, 1 or 2 causes a
        // ClassCastException here.
        SearchResidentActivity.confirmClickAdvice((SearchResidentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
