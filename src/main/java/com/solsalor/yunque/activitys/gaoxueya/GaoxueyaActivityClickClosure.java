/*
 * Lets AspectJ around advice resume the intercepted click by calling finishActivity.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GaoxueyaActivityClickClosure extends AroundClosure {

    public GaoxueyaActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args; state slots 0 to 2 must hold the activity, view and join point, or these
        // casts throw.
        gaoxueyaActivity activity = (gaoxueyaActivity) state[0];
        gaoxueyaActivity.finishActivity(activity, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
