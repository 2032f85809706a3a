/*
 * Lets AspectJ around advice resume a RegisterFragment click by passing the captured fragment,
 * view and join point to RegisterFragment.handleViewClick.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterFragmentClickClosure extends AroundClosure {
    public RegisterFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds fragment, view and join point in that order.
        Object[] state = this.state;
        RegisterFragment.handleViewClick((RegisterFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
