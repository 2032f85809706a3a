/*
 * Captures a click's activity, view and join point so around advice can proceed into the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SingleAddActivityAspectA extends AroundClosure {
    public SingleAddActivityAspectA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold activity, View and JoinPoint in that order. Any other type at those
        // indexes makes the casts throw.
        SingleAddActivity.openGroupSelector((SingleAddActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
