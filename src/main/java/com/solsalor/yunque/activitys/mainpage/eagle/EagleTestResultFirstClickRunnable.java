/*
 * Around closure that defers EagleTestResultActivity.handleButtonClick until advice calls run,
 * using the values captured at construction.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: EagleTestResultFirstClickRunnable
 * @Description: 执行 EagleTestResultActivity 中织入的方法
 */

public class EagleTestResultFirstClickRunnable extends AroundClosure {

    /**
     * The order of args must match the casts in run: activity, View, JoinPoint.
     */
    public EagleTestResultFirstClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EagleTestResultActivity.handleButtonClick((EagleTestResultActivity) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
