package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that finishes EditDoctInfoActivity. state holds the activity, the clicked View
 * and the JoinPoint, in that order.
 */
public class EditDoctInfoClickInvoker1 extends AroundClosure {
    public EditDoctInfoClickInvoker1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditDoctInfoActivity.finishActivityBody((EditDoctInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
