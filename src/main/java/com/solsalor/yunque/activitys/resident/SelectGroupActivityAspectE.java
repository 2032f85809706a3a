/*
 * Stores a click's receiver, view and join point so that around advice can replay the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SelectGroupActivityAspectE extends AroundClosure {
    public SelectGroupActivityAspectE(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The array passed at construction must keep activity, View and JoinPoint at indexes 0, 1
        // and 2. The args parameter is ignored.
        SelectGroupActivity.runAddIcon((SelectGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
