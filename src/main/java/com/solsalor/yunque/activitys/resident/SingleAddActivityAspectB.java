/*
 * Captures a click's activity, view and join point so around advice can proceed into the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SingleAddActivityAspectB extends AroundClosure {
    public SingleAddActivityAspectB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call takes everything from state, not args: activity at 0, View at 1, JoinPoint at
        // 2. run returns null.
        SingleAddActivity.submitIfValid((SingleAddActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
