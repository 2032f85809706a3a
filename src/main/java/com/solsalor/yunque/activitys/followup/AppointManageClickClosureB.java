/*
 * Lets AspectJ around advice carry on with a click by passing the captured listener, view and join
 * point to AppointManageClickListenerB.handleClick.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AppointManageClickClosureB extends AroundClosure {
    public AppointManageClickClosureB(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // state must hold the listener at index 0, the view at 1 and the JoinPoint at 2, or the
        // casts fail.
        Object[] data = this.state;
        AppointManageClickListenerB.handleClick((AppointManageClickListenerB) data[0], (View) data[1], (org.aspectj.lang.JoinPoint) data[2]);
        return null;
    }
}
