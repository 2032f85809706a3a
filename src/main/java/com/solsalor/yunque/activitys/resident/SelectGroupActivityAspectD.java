/*
 * Stores a click's receiver, view and join point so that around advice can replay the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SelectGroupActivityAspectD extends AroundClosure {
    public SelectGroupActivityAspectD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The static target receives the activity explicitly from state[0], then the View and
        // JoinPoint. run returns null.
        SelectGroupActivity.runNewGroup((SelectGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
