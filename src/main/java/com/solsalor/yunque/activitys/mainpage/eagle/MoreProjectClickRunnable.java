/*
 * Around closure that defers MoreProjectActivity.closeActivity until advice calls run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: MoreProjectClickRunnable
 * @Description: 关闭当前activity的onclick事件
 */

public class MoreProjectClickRunnable extends AroundClosure {

    /**
     * args is kept as state: activity, View, JoinPoint, in that order.
     */
    public MoreProjectClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MoreProjectActivity.closeActivity((MoreProjectActivity) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        // The call's outcome is not returned; run always yields null.
        return null;
    }
}
