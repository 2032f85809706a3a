package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.HashMap;

public class MyInfoActivity$AjcClosure5 extends AroundClosure {
    public MyInfoActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyInfoActivity._lambda$initTitleBar$2_aroundBody4((MyInfoActivity) this.state[0], (HashMap) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
