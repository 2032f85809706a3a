/*
 * Holds an EagleTestResultActivity, the clicked View and its JoinPoint so that an AspectJ advice
 * can run EagleTestResultActivity.closeActivity later, through run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EagleTestResultBackClosure extends AroundClosure {
    public EagleTestResultBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EagleTestResultActivity.closeActivity((com.solsalor.yunque.activitys.mainpage.eagle.EagleTestResultActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
