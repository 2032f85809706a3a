/*
 * An AspectJ around-closure that resumes an intercepted call by unpacking its saved state array
 * and passing the pieces to PackDetailActivity.toggleEditMode.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class PackDetailRunnable extends AroundClosure {
    public PackDetailRunnable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is fixed as activity, view, join point; the args passed to run are not
        // used.
        PackDetailActivity.toggleEditMode((PackDetailActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
