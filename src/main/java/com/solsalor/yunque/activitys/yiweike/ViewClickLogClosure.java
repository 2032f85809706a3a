/*
 * An AspectJ around closure whose run unpacks its stored activity, view and join point, passes
 * them to YiWeiKeActivity.logViewClick, and returns null.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickLogClosure extends AroundClosure {
    public ViewClickLogClosure(Object[] callbackArgs) {
        super(callbackArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        YiWeiKeActivity.logViewClick((YiWeiKeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
