/*
 * On run, reads the TestDetailActivity and view from indices 0 and 1 of the array stored at
 * construction and calls onBackClicked with the view. The join point at index 2 is cast but not
 * passed on, and run returns null.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestDetailClickClosure extends AroundClosure {
    public TestDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        TestDetailActivity container =(TestDetailActivity)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        container.onBackClicked(view);
        return null;
    }
}
