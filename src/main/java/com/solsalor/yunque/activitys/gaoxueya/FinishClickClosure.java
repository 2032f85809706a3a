/*
 * Running this closure finishes the screen: run passes state[0], state[1] and state[2] to
 * gaoxueyaActivity.finishActivity, in the {activity, view, joinPoint} order that handleBackClick
 * packs them.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishClickClosure extends AroundClosure {

    public FinishClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        gaoxueyaActivity.finishActivity((gaoxueyaActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
