/*
 * Lets around advice resume a click by replaying the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SetGroupActivityAspectB extends AroundClosure {
    public SetGroupActivityAspectB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the constructor's state array feeds this call, not args. Index 0 is the activity, 1
        // the View and 2 the JoinPoint.
        SetGroupActivity.handleCheckAll((SetGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
