/*
 * Lets AspectJ around advice resume a LoginFragment click by calling its onClick with the captured
 * view.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginFragmentClickClosure extends AroundClosure {
    public LoginFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args parameter and replays only the state given to the constructor.
        Object[] state = this.state;
        ((LoginFragment) state[0]).onClick((View) state[1]);
        return null;
    }
}
