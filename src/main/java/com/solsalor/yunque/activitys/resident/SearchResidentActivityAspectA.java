/*
 * Holds a captured click so an AspectJ around advice can run the original handler when it
 * proceeds.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SearchResidentActivityAspectA extends AroundClosure {
    public SearchResidentActivityAspectA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on state order, with the activity, View and JoinPoint at 0, 1 and 2. The
        // args parameter is not read.
        SearchResidentActivity.cancelClickAdvice((SearchResidentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
