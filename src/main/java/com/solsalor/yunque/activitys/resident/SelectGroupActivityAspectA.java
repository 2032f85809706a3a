/*
 * Stores a click's receiver, view and join point so that around advice can replay the handler.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SelectGroupActivityAspectA extends AroundClosure {
    public SelectGroupActivityAspectA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The handler is static, so the activity instance travels in state[0] alongside the View
        // and JoinPoint. The args parameter goes unused.
        SelectGroupActivity.runConfirm((SelectGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
