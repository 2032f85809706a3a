/*
 * Holds an activity, view and join point so AspectJ around advice can resume the
 * TestSettingActivity.onTimeLimitConfirm call through run.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestSettingClickClosure2 extends AroundClosure {
    public TestSettingClickClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; the call uses only the stored state, in activity,
        // view, join point order.
        TestSettingActivity.onTimeLimitConfirm((TestSettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
