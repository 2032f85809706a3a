/*
 * Around closure that defers EagleTestResultActivity.closeActivity until advice calls run, with
 * the same state layout as the other closure for this activity.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: EagleTestResultSecondClickRunnable
 * @Description: 执行 EagleTestResultActivity 中织入的方法
 */

public class EagleTestResultSecondClickRunnable extends AroundClosure {

    public EagleTestResultSecondClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are not used; the state from construction is.
        EagleTestResultActivity.closeActivity((EagleTestResultActivity) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
