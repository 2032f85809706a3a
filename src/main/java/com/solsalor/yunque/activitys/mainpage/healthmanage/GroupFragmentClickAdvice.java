/*
 * An AspectJ around closure. When run, it ignores its argument, passes the view and join point
 * from its state array to GroupFragment.onEmptyViewClickAfter, and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupFragmentClickAdvice extends AroundClosure {

    public GroupFragmentClickAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        GroupFragment.onEmptyViewClickAfter((View) state[0], (JoinPoint) state[1]);
        return null;
    }

}
