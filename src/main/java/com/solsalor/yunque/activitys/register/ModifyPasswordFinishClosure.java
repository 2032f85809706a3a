/*
 * Lets the click aspect run a back click later: run passes state[0] (the ModifyPasswordActivity),
 * state[1] (the View) and state[2] (the JoinPoint) to handleBackClick and returns null.
 */
package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPasswordFinishClosure extends AroundClosure {

    public ModifyPasswordFinishClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModifyPasswordActivity.handleBackClick((ModifyPasswordActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
