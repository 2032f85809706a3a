package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyInfoActivity$AjcClosure1 extends AroundClosure {
    public MyInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyInfoActivity.onClick_aroundBody0((MyInfoActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
