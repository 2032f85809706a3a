/*
 * Holds the item, clicked view and join point that ExamManageItem.onClick packs, and on run passes
 * them to ExamManageItem.handleClick. run reads the array given to the constructor rather than its
 * own argument, and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamManageItemClickClosure extends AroundClosure {
    public ExamManageItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        ExamManageItem container = (ExamManageItem)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        ExamManageItem.handleClick(container,view,joinPoint);
        return null;
    }
}
