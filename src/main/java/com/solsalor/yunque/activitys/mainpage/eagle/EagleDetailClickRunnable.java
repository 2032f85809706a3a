/*
 * Around closure that defers EagleDetailActivity.closeActivity until advice calls run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName: EagleDetailClickRunnable
 * @Description: 执行 EagleDetailActivity 中织入的方法
 */

public class EagleDetailClickRunnable extends AroundClosure {

    public EagleDetailClickRunnable(Object[] args) {
        super(args);
    }

    /**
     * Ignores its args parameter and replays the values captured at construction.
     */
    @Override
    public Object run(Object[] args) {
        // Fewer than three state entries, or wrong types, throw here.
        EagleDetailActivity.closeActivity((EagleDetailActivity) state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
