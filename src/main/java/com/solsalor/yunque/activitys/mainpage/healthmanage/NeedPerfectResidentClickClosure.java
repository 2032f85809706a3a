/*
 * An AspectJ around-advice closure. When the advice proceeds, it calls
 * NeedPerfectResidentActivity.finishActivity with the activity, the clicked view and the join
 * point taken from its state array.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

/**
 * AspectJ 织入的点击闭包，转发到原始处理方法。
 */
public class NeedPerfectResidentClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public NeedPerfectResidentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as activity, view, then join point. Any other order fails with
        // ClassCastException.
        NeedPerfectResidentActivity.finishActivity(
                (NeedPerfectResidentActivity) state[0],
                (View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        // args is ignored and null is always returned.
        return null;
    }
}
