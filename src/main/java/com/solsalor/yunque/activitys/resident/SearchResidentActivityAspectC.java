/*
 * Holds a captured click so an AspectJ around advice can run the original handler when it
 * proceeds.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SearchResidentActivityAspectC extends AroundClosure {
    public SearchResidentActivityAspectC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Element 0 must be the activity, 1 the View and 2 the JoinPoint. run ignores its own
        // arguments and returns null.
        SearchResidentActivity.clearClickAdvice((SearchResidentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
