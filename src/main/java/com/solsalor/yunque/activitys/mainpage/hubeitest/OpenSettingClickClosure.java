/*
 * On run, takes the header item, view and join point that ExamManageHeaderItem.onHeadIconClick
 * stored at indices 0, 1 and 2 and calls openTestSettingFromHead with them. Only the array stored
 * at construction is read, and the result is null.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenSettingClickClosure extends AroundClosure {
    public OpenSettingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        ExamManageHeaderItem container = (ExamManageHeaderItem)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        ExamManageHeaderItem.openTestSettingFromHead(container,view,joinPoint);
        return null;
    }
}
