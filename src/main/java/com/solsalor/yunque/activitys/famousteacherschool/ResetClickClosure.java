package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array must hold the popup, the view and the join point in that order, as onResetClick
 * builds it.
 */
public class ResetClickClosure extends AroundClosure {
    public ResetClickClosure(Object[] state) {
        super(state);
    }

    // Runs the reset click body with the popup, view and join point captured at construction
    @Override
    public Object run(Object[] state) {
        MenuPopup.resetFilter((MenuPopup) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
