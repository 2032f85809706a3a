/*
 * An AspectJ around closure. When run, it passes the view and join point from its state array to
 * the static NameFragment.runEmptyAddTrack and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NameFragmentClickAdvice extends AroundClosure {

    public NameFragmentClickAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NameFragment.runEmptyAddTrack((View) state[0], (JoinPoint) state[1]);
        return null;
    }

}
