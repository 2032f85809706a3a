/*
 * On run, passes a tag delete click to QuestionBankTagAdapter.handleDelete. Its stored array has
 * four slots, unlike the other closures: the adapter, the boxed position, the view and the join
 * point, in the order onTagDeleteClick builds it.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuestionBankDeleteClickClosure extends AroundClosure {
    public QuestionBankDeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        QuestionBankTagAdapter container =(QuestionBankTagAdapter)clickedArray[0];
        // Conversions.intValue unboxes the Integer that onTagDeleteClick boxed with intObject.
        int position =Conversions.intValue(clickedArray[1]);
        View view = (View)clickedArray[2];
        JoinPoint joinPoint = (JoinPoint) clickedArray[3];
        QuestionBankTagAdapter.handleDelete(container,position,view,joinPoint);
        return null;
    }
}
