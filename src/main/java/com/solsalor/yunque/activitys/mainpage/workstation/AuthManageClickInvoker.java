/*
 * AspectJ around-closure that carries an AuthManageActivity click into the static handleViewClick
 * body when the closure is run.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthManageClickInvoker extends AroundClosure {
    public AuthManageClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State is read as activity, view, join point in that order; the run argument goes unused
        // and null is always returned.
        Object[] state = this.state;
        AuthManageActivity.handleViewClick((AuthManageActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
