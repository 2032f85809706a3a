package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs GaoXueYaCourseActivity.onLeftAreaClick with the activity, the view and the join point stored
 * in the state array, in that order.
 */
public class ClickAdviceInvoker extends AroundClosure {

    public ClickAdviceInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
                    Object[] states = this.state;

                    ((GaoXueYaCourseActivity) states[0]).onLeftAreaClick((View) states[1]);

        return null; //无返回值处理
            }

}
