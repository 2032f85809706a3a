/*
 * Lets around advice resume a click by replaying the stored activity, view and join point.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 供埋点切面回调原点击逻辑的闭包
public class SetGroupActivityAspectA extends AroundClosure {
    public SetGroupActivityAspectA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts assume state order activity, View, JoinPoint. A mismatch throws
        // ClassCastException. null is always returned.
        SetGroupActivity.handleNextStep((SetGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
