/*
 * Carries the activity, view and join point built in onBackAreaClick and, when run is called,
 * casts them back in that order to call ModifyPasswordActivity.handleBackClick.
 */
package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPasswordBackClosure extends AroundClosure {
    public ModifyPasswordBackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyPasswordActivity.handleBackClick((ModifyPasswordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
