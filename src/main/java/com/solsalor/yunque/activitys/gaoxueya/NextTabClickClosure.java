/*
 * Running this closure advances the tab: run hands state entries 0 to 2 to
 * gaoxueyaActivity.selectNextTab, in the {activity, view, joinPoint} order that handleNextClick
 * packs them.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NextTabClickClosure extends AroundClosure {

    public NextTabClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        gaoxueyaActivity.selectNextTab((gaoxueyaActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }

}
