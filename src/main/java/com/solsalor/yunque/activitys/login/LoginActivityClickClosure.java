/*
 * Lets AspectJ around advice resume a LoginActivity click by replaying the arguments captured when
 * the closure was built.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivityClickClosure extends AroundClosure {
    public LoginActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, view, join point, and a different order fails the casts at
        // runtime.
        LoginActivity.handleClick((LoginActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
