/*
 * Lets around advice resume a click by replaying the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SetGroupActivityAspectD extends AroundClosure {
    public SetGroupActivityAspectD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts depend on the element order fixed when the closure was built. The args
        // parameter is not consulted.
        SetGroupActivity.handleImport((SetGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
