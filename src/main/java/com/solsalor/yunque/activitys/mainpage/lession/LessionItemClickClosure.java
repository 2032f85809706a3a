/*
 * Holds a LessionItem, view and join point so AspectJ around advice can resume
 * LessionItem.startCoursePlay through run.
 */
package com.solsalor.yunque.activitys.mainpage.lession;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LessionItemClickClosure extends AroundClosure {
    public LessionItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must hold the item, view and join point at indices 0 to 2, or these casts
        // fail.
        LessionItem.startCoursePlay((LessionItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
