/*
 * Lets AspectJ around advice proceed into RemindPerfectInformationActivity.emptyClickAdvice,
 * replaying the View and JoinPoint stored at construction.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 自动生成, 切片的点击
 */
public class RemindInfoClosure extends AroundClosure {
    public RemindInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the sibling closures, state holds no activity: index 0 is the View and index 1
        // the JoinPoint.
        RemindPerfectInformationActivity.emptyClickAdvice((View) state[0], (JoinPoint) state[1]);
        return null;
    }
}
