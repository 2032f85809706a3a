/*
 * Lets around advice resume a click by replaying the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SetGroupActivityAspectC extends AroundClosure {
    public SetGroupActivityAspectC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The static handler gets the activity from state[0], the View from state[1] and the
        // JoinPoint from state[2]. run returns null.
        SetGroupActivity.handlePushMessage((SetGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
