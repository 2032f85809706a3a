/*
 * Holds an EagleTestResultActivity, the clicked View and its JoinPoint so that an AspectJ advice
 * can run EagleTestResultActivity.handleButtonClick later, through run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EagleTestResultClickClosure extends AroundClosure {
    public EagleTestResultClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EagleTestResultActivity.handleButtonClick((com.solsalor.yunque.activitys.mainpage.eagle.EagleTestResultActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
