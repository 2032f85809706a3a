/*
 * Around closure that defers EagleDetailItem.openWebPage until advice calls run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: EagleDetailItemClickRunnable
 * @Description: 测试计划item的点击事件
 */

public class EagleDetailItemClickRunnable extends AroundClosure {

    /**
     * args becomes state: the item, the clicked View, then the JoinPoint.
     */
    public EagleDetailItemClickRunnable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EagleDetailItem.openWebPage((EagleDetailItem) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        // Returns null whatever openWebPage yields.
        return null;
    }
}
