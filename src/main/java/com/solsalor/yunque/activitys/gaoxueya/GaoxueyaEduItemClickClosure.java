package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the item, the view and the join point, in that order, to openCartoon for the
 * tracking aspect.
 */
public class GaoxueyaEduItemClickClosure extends AroundClosure {
    public GaoxueyaEduItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        gaoxueyaItem item = (gaoxueyaItem) state[0];
        gaoxueyaItem.openCartoon(item, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
