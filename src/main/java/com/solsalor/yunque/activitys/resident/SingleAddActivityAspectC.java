/*
 * Captures a click's activity, view and join point so around advice can proceed into the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SingleAddActivityAspectC extends AroundClosure {
    public SingleAddActivityAspectC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The static target needs the activity passed in explicitly from state[0], followed by the
        // View and JoinPoint. args goes unused.
        SingleAddActivity.startPushMessage((SingleAddActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
