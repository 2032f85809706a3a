package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for the right-area click. state holds the EditDoctInfoActivity, the clicked View
 * and the JoinPoint, in that order.
 */
public class EditDoctInfoClickInvoker2 extends AroundClosure {
    public EditDoctInfoClickInvoker2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditDoctInfoActivity.onRightAreaClickBody((EditDoctInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
