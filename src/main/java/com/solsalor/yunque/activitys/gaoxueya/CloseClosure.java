/*
 * Wraps the title-bar back action for BuriedAspect's clickAfter. run casts the state back to the
 * activity, the view and the join point, then calls GxyProjectActivity.closeActivity.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClosure extends AroundClosure {
    public CloseClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GxyProjectActivity.closeActivity((GxyProjectActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
