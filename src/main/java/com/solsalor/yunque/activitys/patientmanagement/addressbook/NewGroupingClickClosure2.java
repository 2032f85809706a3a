/*
 * AspectJ around-closure whose run ignores its argument, reads the constructor's state array as
 * activity, view and join point, and passes them to NewGroupingActivity.handleOtherClick,
 * returning null.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewGroupingClickClosure2 extends AroundClosure {
    public NewGroupingClickClosure2(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        NewGroupingActivity.handleOtherClick((NewGroupingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
