/*
 * Closure whose run ignores its args, calls AboutUsActivity.finishActivity with the activity, view
 * and join point stored at state indexes 0, 1 and 2, and returns null.
 */
package com.solsalor.yunque.activitys.yunque;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AboutUsClickClosure extends AroundClosure {

    public AboutUsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AboutUsActivity.finishActivity((AboutUsActivity)state[0], (View)state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
