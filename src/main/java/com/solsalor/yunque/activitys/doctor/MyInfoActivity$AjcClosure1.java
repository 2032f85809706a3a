/*
 * Closure that, when run, replays the intercepted click by calling onClick on the MyInfoActivity
 * in state slot 0 with the View in slot 1.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MyInfoActivity$AjcClosure1 extends AroundClosure {
    public MyInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((MyInfoActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
