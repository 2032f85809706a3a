/*
 * Stores a click's receiver, view and join point so that around advice can replay the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SelectGroupActivityAspectC extends AroundClosure {
    public SelectGroupActivityAspectC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call reads state only, not args. Index 0 is the activity, 1 the View and 2 the
        // JoinPoint.
        SelectGroupActivity.runAddGroup((SelectGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
