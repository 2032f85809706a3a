/*
 * An AspectJ around closure whose state holds only a view and a join point, with no activity. When
 * run, it passes both to the static MyResidentsActivity.trackMenuConfirm.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsViewAdvice extends AroundClosure {

    public MyResidentsViewAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        MyResidentsActivity.trackMenuConfirm((View) state[0], (JoinPoint) state[1]);
        return null;
    }

}
