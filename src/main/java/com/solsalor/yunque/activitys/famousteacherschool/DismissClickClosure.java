package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array must hold the popup, the view and the join point in that order, as
 * onDismissClick builds it.
 */
public class DismissClickClosure extends AroundClosure {
    public DismissClickClosure(Object[] state) {
        super(state);
    }

    // Runs the dismiss click body with the popup, view and join point captured at construction
    @Override
    public Object run(Object[] state) {
        MenuPopup.dismissFromClick((MenuPopup) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
