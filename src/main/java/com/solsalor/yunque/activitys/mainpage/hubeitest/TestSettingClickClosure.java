/*
 * On run, unpacks the TestSettingActivity, view and join point from indices 0, 1 and 2 of the
 * array stored at construction and passes all three to the static
 * TestSettingActivity.finishActivity. It returns null.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestSettingClickClosure extends AroundClosure {
    public TestSettingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        TestSettingActivity container =(TestSettingActivity)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        TestSettingActivity.finishActivity(container,view,joinPoint);
        return null;
    }
}
